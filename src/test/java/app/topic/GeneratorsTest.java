/*
 * Drives every exercise generator (AlgebraArithmeticEntry, RationalEntry, EquationEntry and the
 * percentage generators) through hand-built question, state and choice objects. It checks that
 * each fills the question and four distinct LaTeX answers. For several kinds it also reads the
 * integers back out of the question text, recomputes the result and compares it with the flagged
 * choice. The flagged position moves on by one on each call, so successive runs cover every slot.
 */
package app.topic;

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
import app.equation.EquationEntry;
import app.exercise.QuizScreen;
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
    /**
     * This value persists between calls to ask, so the flagged slot runs 1, 2, 3, 0, 1, … across
     * the whole test.
     */
    private int flagged;

    public GeneratorsTest() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ui = new UiContext(context, new ConstraintLayout(context), new CoordinatorLayout(context), null);
    }

    /** The choices' owner screen, holding only the UiContext the choices read. */
    private QuizScreen screen() throws Exception {
        // allocateInstance skips the constructor, and the only field set is context.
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
        state.uiContext = ui;
        state.owner = screen();
        state.question = question;
        AnswerSet answers = new AnswerSet();
        answers.answerNumber = 4;
        answers.uiContext = ui;
        answers.state = state;
        answers.choices = new ChangeTracker[4];
        flagged = (flagged + 1) % 4;
        // Each choice first gets a placeholder text, so that check can spot any choice the
        // generator left unwritten.
        for (int i = 0; i < 4; i++) {
            answers.choices[i] = new ChangeTracker(new MathJaxTextView(ui), state);
            ((MathJaxTextView) answers.choices[i].timestamps).setText("JalroLia.Respuesta " + i);
            answers.choices[i].dirty = i == flagged;
        }
        // The state and the answer set point at each other before the generator runs.
        state.answers = answers;
        generator.invoke(question, answers, ui);
        String[] shown = new String[5];
        shown[0] = question.getText();
        // The flagged choice's text goes to slot 1, and the rest fill slots 2 to 4 in choice
        // order.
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
        // Signed integers in order; at most 8 are kept, and any slots not filled stay 0.
        Matcher m = Pattern.compile("-?\\d+").matcher(text);
        long[] found = new long[8];
        int n = 0;
        while (m.find() && n < 8) found[n++] = Long.parseLong(m.group());
        return found;
    }

    @Test
    public void theFlaggedAnswerIsTheRightOne() throws Exception {
        for (int n = 0; n < 20; n++) {
            String[] product = ask(new AlgebraArithmeticEntry(22).generator);
            long[] ab = numbers(product[0]);
            // The first two numbers multiplied: with 7 and 8 the flagged answer must be \(56\).
            assertEquals(product[0], "\\(" + ab[0] * ab[1] + "\\)", product[1]);
            String[] percent = ask(app.percentage.QuestionGenerator.ARITHMETIC);
            long[] rn = numbers(percent[0]);
            // rn[0] · rn[1] / 100 in long arithmetic: 20 and 150 give 3000 / 100 = 30.
            assertEquals(percent[0], "\\(" + rn[0] * rn[1] / 100 + "\\)", percent[1]);
            String[] change = ask(app.percentage.QuestionGenerator.MIXED);
            long[] nr = numbers(change[0]);
            // Either word selects an increase and any other wording a decrease; 200 with 15 rising
            // gives 200 · 115 / 100 = 230.
            long sign = change[0].contains("sube") || change[0].contains("crece") ? 1 : -1;
            assertEquals(change[0], "\\(" + nr[0] * (100 + sign * nr[1]) / 100 + "\\)", change[1]);
            String[] quotient = ask(new AlgebraArithmeticEntry(18).generator);
            long[] pb = numbers(quotient[0]);
            assertEquals(quotient[0], "\\(" + pb[0] / pb[1] + "\\)", quotient[1]);
            String[] sum = ask(new AlgebraArithmeticEntry(28).generator);
            long[] abcd = numbers(sum[0]);
            assertEquals(sum[0], "\\(" + (abcd[0] + abcd[1] + abcd[2] + abcd[3]) + "\\)", sum[1]);
            // Word problems, all three wordings: a total, then the numerator and denominator of its part.
            String[] part = ask(new quiz.racionales.RationalEntry(6).generator);
            long[] tnd = numbers(part[0]);
            // The total times the numerator over the denominator: 60, 2 and 3 give 120 / 3 = 40.
            assertEquals(part[0], "\\(" + tnd[0] * tnd[1] / tnd[2] + "\\)", part[1]);
            // The remainder of P(x) / (x - a) is P(a); x - 0 shows as x.
            String[] rest = ask(new AlgebraArithmeticEntry(16).generator);
            // The divisor is the text between "entre \(" (8 characters long) and "\)?".
            String q = rest[0], divisor = q.substring(q.indexOf("entre \\(") + 8, q.indexOf("\\)?"));
            assertTrue(q, divisor.matches("[xyz]([+-]\\d)?"));
            // x-3 gives a = 3 and x+2 gives a = -2, the root of the divisor; a bare letter gives
            // 0.
            long a = divisor.length() == 1 ? 0 : -Long.parseLong(divisor.substring(1)), value = 0;
            // Each match is one term, made of an optional signed coefficient and an optional
            // letter with ^{n}, read from after ")=" up to the last "\]".
            Matcher term = Pattern.compile("([+-]?\\d*)([xyz](\\^\\{(\\d+)\\})?)?").matcher(q.substring(q.indexOf(")=") + 2, q.lastIndexOf("\\]")));
            while (term.find()) {
                // The pattern can match an empty string between terms, and those matches are
                // skipped.
                if (term.group().isEmpty()) continue;
                String c = term.group(1);
                long k = c.isEmpty() || c.equals("+") ? 1 : c.equals("-") ? -1 : Long.parseLong(c);
                // No letter means exponent 0 and a letter without ^ means 1; 2x^{2}-3 at a = 2
                // sums 8 - 3 = 5.
                value += k * (long) Math.pow(a, term.group(2) == null ? 0 : term.group(4) == null ? 1 : Integer.parseInt(term.group(4)));
            }
            assertEquals(q, "\\(" + value + "\\)", rest[1]);
        }
    }

    @Test(timeout = 120000)
    public void everyKindFillsFourDistinctAnswers() throws Exception {
        // Kinds 0 to 29, 12 runs each; the rational and equation families follow with their own
        // ranges.
        for (int kind = 0; kind <= 29; kind++) check(new AlgebraArithmeticEntry(kind), 12);
        for (int k = 0; k <= 9; k++) check(new quiz.racionales.RationalEntry(k), 12);
        for (int kind = 0; kind <= 2; kind++) check(new EquationEntry(kind), 12);
        for (Function3 g : new Function3[]{app.percentage.QuestionGenerator.FRACTIONS, app.percentage.QuestionGenerator.PERCENTAGES,
                app.percentage.QuestionGenerator.ARITHMETIC, app.percentage.QuestionGenerator.MIXED}) {
            // An anonymous Problem wraps each bare percentage generator so that check can take it.
            check(new Problem(0, 0, g) { }, 12);
        }
    }
}
