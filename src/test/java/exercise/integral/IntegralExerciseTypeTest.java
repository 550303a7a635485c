package exercise.integral;

import static app.exercise.QuestionLoaderTest.answers;
import static app.exercise.QuestionLoaderTest.question;
import static app.exercise.QuestionLoaderTest.ui;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.chart.MathJaxTextView;
import app.exercise.AnswerSet;
import app.exercise.ChangeTracker;
import app.exercise.Question;
import app.exercise.UiContext;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.InflaterInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegralExerciseTypeTest {
    static final String[] BANKS = {"integral_fracciones", "integral_fracciones_dobles", "integral_fracciones_simples",
            "integral_por_partes", "integral_proponer_cambio", "integral_proponer_partes", "integral_barrow",
            "integral_sencilla", "integral_sencilla_escalada", "integral_suma"};

    static List<String> bank(Context context, String name) throws Exception {
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        try (InputStream in = new InflaterInputStream(context.getResources().openRawResource(id))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return Arrays.asList(out.toString(StandardCharsets.UTF_8).split("\n"));
        }
    }

    static String text(ChangeTracker choice) {
        return ((MathJaxTextView) choice.timestamps).webView.text;
    }

    @Test
    public void eachIntegralExerciseShowsAQuestionOfItsBankWithItsAnswerFlagged() throws Exception {
        for (int variant = 0; variant < 10; variant++) {
            UiContext ui = ui();
            IntegralExerciseType problem = new IntegralExerciseType(variant);
            assertEquals(BANKS[variant], ui.context.getResources().getResourceEntryName(problem.titleResId));
            int flagged = variant % 4;
            Question question = question(ui);
            AnswerSet answers = answers(ui, flagged);
            problem.generator.invoke(question, answers, ui);

            List<String> lines = bank(ui.context, BANKS[variant]);
            int size = Integer.parseInt(lines.get(1));
            String shown = question.view.webView.text;
            List<String> block = null;
            for (int start = 2; start + size <= lines.size(); start += size) {
                List<String> candidate = lines.subList(start, start + size);
                // The question line right before the answer always stands verbatim in the text.
                if (text(answers.choices[flagged]).equals("\\(" + candidate.get(size - 4) + "\\)")
                        && shown.contains(candidate.get(size - 5))) block = candidate;
            }
            assertTrue(BANKS[variant] + ": " + shown, block != null);
            int wrong = size - 3;
            for (int i = 0; i < 4; i++) {
                if (i != flagged) assertEquals("\\(" + block.get(wrong++) + "\\)", text(answers.choices[i]));
            }
        }
    }

    @Test
    public void barrowQuestionFillsItsTemplate() throws Exception {
        UiContext ui = ui();
        Question question = question(ui);
        new IntegralExerciseType(6).generator.invoke(question, answers(ui, 0), ui);
        String shown = question.view.webView.text;
        assertTrue(shown, shown.matches("Aplica la regla de Barrow: \\\\\\(\\\\int_.*\\\\\\)"));
    }
}
