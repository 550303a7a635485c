package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.chart.MathJaxTextView;
import app.chart.TouchableView;
import app.exercise.AnswerSet;
import app.exercise.ChangeTracker;
import app.exercise.Problem;
import app.exercise.Question;
import app.exercise.QuestionState;
import app.exercise.UiContext;
import app.quiz2.EquationEntry;
import app.quiz3.QuizScreen;
import com.minevan.mathemaclicks.R;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every kind of every exercise family fills its question and four distinct answers, the flagged one right. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorsTest {
    private final UiContext ui;
    private int flagged;

    public GeneratorsTest() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ui = new UiContext(context, new ConstraintLayout(context), new CoordinatorLayout(context), null);
    }

    /** The choices' owner screen, holding only the UiContext the choices read. */
    private QuizScreen screen() throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        QuizScreen screen = (QuizScreen) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, QuizScreen.class);
        Field context = QuizScreen.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(screen, ui);
        return screen;
    }

    /** Runs the generator as QuizScreen does; returns the question text and the four answers (flagged first). */
    private String[] ask(Function3 generator) throws Exception {
        Question question = new Question();
        question.context = ui;
        question.resContext = ui.context;
        question.view = new TouchableView(ui);
        QuestionState state = new QuestionState();
        state.context = ui;
        state.task = screen();
        state.question = question;
        AnswerSet answers = new AnswerSet();
        answers.answerNumber = 4;
        answers.uiContext = ui;
        answers.problem = state;
        answers.choices = new ChangeTracker[4];
        flagged = (flagged + 1) % 4;
        for (int i = 0; i < 4; i++) {
            answers.choices[i] = new ChangeTracker(new MathJaxTextView(ui), state);
            ((MathJaxTextView) answers.choices[i].timestamps).setText("JalroLia.Respuesta " + i);
            answers.choices[i].dirty = i == flagged;
        }
        state.listener = answers;
        generator.invoke(question, answers, ui);
        String[] shown = new String[5];
        shown[0] = question.getText();
        for (int i = 0, k = 2; i < 4; i++) {
            String text = ((MathJaxTextView) answers.choices[i].timestamps).text();
            shown[i == flagged ? 1 : k++] = text;
        }
        return shown;
    }

    private void check(Problem problem, int times) throws Exception {
        for (int n = 0; n < times; n++) {
            String[] shown = ask(problem.generator);
            assertFalse(shown[0].isEmpty());
            Set<String> answers = new HashSet<>();
            for (int i = 1; i < 5; i++) {
                assertTrue(shown[i], shown[i].startsWith("\\(") && !shown[i].contains("JalroLia"));
                answers.add(shown[i]);
            }
            assertEquals(shown[0] + " " + answers, 4, answers.size());
        }
    }

    /** The integers of the question text, in order. */
    private static long[] numbers(String text) {
        Matcher m = Pattern.compile("-?\\d+").matcher(text);
        long[] found = new long[8];
        int n = 0;
        while (m.find() && n < 8) found[n++] = Long.parseLong(m.group());
        return found;
    }

    @Test
    public void theFlaggedAnswerIsTheRightOne() throws Exception {
        for (int n = 0; n < 20; n++) {
            String[] product = ask(new ThemeEntry(22).generator);
            long[] ab = numbers(product[0]);
            assertEquals(product[0], "\\(" + ab[0] * ab[1] + "\\)", product[1]);
            String[] percent = ask(app.quiz4.QuestionGenerator.ARITHMETIC);
            long[] rn = numbers(percent[0]);
            assertEquals(percent[0], "\\(" + rn[0] * rn[1] / 100 + "\\)", percent[1]);
        }
    }

    @Test(timeout = 120000)
    public void everyKindFillsFourDistinctAnswers() throws Exception {
        for (int kind = 0; kind <= 29; kind++) check(new ThemeEntry(kind), 12);
        for (int k = 0; k <= 9; k++) check(new constantes.Constant(k), 12);
        for (int kind = 0; kind <= 2; kind++) check(new EquationEntry(kind), 12);
        for (Function3 g : new Function3[]{app.quiz4.QuestionGenerator.FRACTIONS, app.quiz4.QuestionGenerator.PERCENTAGES,
                app.quiz4.QuestionGenerator.ARITHMETIC, app.quiz4.QuestionGenerator.MIXED}) {
            check(new Problem(0, 0, g) { }, 12);
        }
    }
}
