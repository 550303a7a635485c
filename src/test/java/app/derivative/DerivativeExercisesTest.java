/*
 * Runs each kind of DerivativeEntry and PartialDerivativeEntry generator against a hand-built
 * question, state and four choices, as the quiz screen would. It then checks that the question
 * wording and the LaTeX delimiters are present and that all four answers differ. A second test
 * checks that no wrong partial derivative shown has the same value as the right one.
 */
package app.derivative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import algebra.Expression2;
import android.content.Context;
import android.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ButtonUtils;
import app.chart.MathJaxTextView;
import app.chart.TouchableView;
import app.exercise.AnswerSet;
import app.exercise.ChangeTracker;
import app.exercise.Problem;
import app.exercise.Question;
import app.exercise.QuestionState;
import app.exercise.UiContext;
import app.exercise.QuizScreen;
import com.minevan.mathemaclicks.R;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import quiz.derivadasParciales.PartialDerivativeEntry;

/** Every derivative exercise kind shows a function and four distinct answers. */
@RunWith(RobolectricTestRunner.class)
public class DerivativeExercisesTest {
    /**
     * The theme wrapper lets the views built below resolve AppTheme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final UiContext ui = new UiContext(context, new ConstraintLayout(context), new CoordinatorLayout(context), null);

    /** The choices' owner screen, holding only the UiContext the choices read. */
    private QuizScreen screen() throws Exception {
        // Unsafe.allocateInstance creates a QuizScreen without running any constructor, so the
        // only field it holds is the context set below.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        QuizScreen screen = (QuizScreen) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, QuizScreen.class);
        Field field = QuizScreen.class.getDeclaredField("context");
        field.setAccessible(true);
        field.set(screen, ui);
        return screen;
    }

    /** Runs the problem's generator as the question screen does; returns the question and the answers, flagged first. */
    private String[] ask(Problem problem, int flagged) throws Exception {
        Question question = new Question();
        question.context = ui;
        question.resContext = context;
        question.view = new TouchableView(ui);
        QuestionState state = new QuestionState();
        state.uiContext = ui;
        state.question = question;
        state.owner = screen();
        AnswerSet answers = new AnswerSet();
        answers.answerNumber = 4;
        answers.uiContext = ui;
        answers.state = state;
        answers.choices = new ChangeTracker[4];
        for (int i = 0; i < 4; i++) {
            answers.choices[i] = new ChangeTracker(new MathJaxTextView(ui), state);
            answers.choices[i].dirty = i == flagged;
        }
        problem.generator.invoke(question, answers, ui);
        String[] shown = new String[5];
        shown[0] = question.getText();
        // The flagged choice goes to slot 1 and the others fill slots 2 to 4 in order; with
        // flagged = 2, choices 0 and 1 go to slots 2 and 3, choice 2 to slot 1, and choice 3 to
        // slot 4.
        for (int i = 0, k = 2; i < 4; i++) shown[i == flagged ? 1 : k++] = ((MathJaxTextView) answers.choices[i].timestamps).text();
        return shown;
    }

    private void check(Problem problem, int times) throws Exception {
        for (int n = 0; n < times; n++) {
            // n % 4 moves the flagged choice through all four positions over the runs.
            String[] shown = ask(problem, n % 4);
            assertTrue(shown[0], shown[0].startsWith("Calcula la derivada de \\("));
            Set<String> answers = new HashSet<>();
            for (int i = 1; i < 5; i++) {
                assertTrue(shown[i], shown[i].startsWith("\\(") && shown[i].endsWith("\\)"));
                answers.add(shown[i]);
            }
            // A set of four means no two answers are the same string.
            assertEquals(shown[0] + " " + answers, 4, answers.size());
        }
    }

    @Test(timeout = 120000)
    public void everyKindFillsFourDistinctAnswers() throws Exception {
        // Kinds 0 to 5 of DerivativeEntry and 0 to 3 of PartialDerivativeEntry, 15 runs each.
        for (int kind = 0; kind <= 5; kind++) check(new DerivativeEntry(kind), 15);
        for (int kind = 0; kind <= 3; kind++) check(new PartialDerivativeEntry(kind), 15);
    }

    /** No wrong partial derivative shown is the right one in another form (e^s ln^{-2}(y) x^2 ln(y) x^{-1} beside x e^s / ln(y)). */
    @Test(timeout = 120000)
    public void noWrongPartialDerivativeHasTheRightValue() throws Exception {
        for (int n = 0; n < 2000; n++) {
            String[] shown = ask(new PartialDerivativeEntry(n % 4), n % 4);
            // The first expression recorded in ButtonUtils.written is taken as the right answer's
            // expression.
            Expression2 answer = ButtonUtils.written.get(0);
            for (int i = 2; i < 5; i++)
                for (Expression2 e : ButtonUtils.written)
                    assertFalse(shown[i] + " = " + shown[1], shown[i].equals("\\(" + e + "\\)") && e.sameValue(answer));
        }
    }
}
