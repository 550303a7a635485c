/*
 * Drives the integrals menu and its game activity under Robolectric. It checks each variant's
 * shown question and answers against the zlib-compressed raw bank the variant reads. It also
 * checks that QuestionLoader reads a bank's header and redraws a block whose wrong answer repeats
 * the right one. A bank's first line is its block count, its second the block size, and the blocks
 * follow back to back.
 */
package exercise.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chart.MathJaxTextView;
import app.exercise.AnswerSet;
import app.exercise.ChangeTracker;
import app.exercise.QuestionLoader;
import app.exercise.QuestionState;
import app.exercise.QuizScreen;

import com.minevan.mathemaclicks.R;
import com.minevan.mathemaclicks.integrales.MenuIntegrales;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.InflaterInputStream;

import jalroLia.Ejercicio;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntegralExerciseTypeTest {
    /**
     * Bank resource names, indexed by the same variant number passed to IntegralExerciseType.
     */
    static final String[] BANKS = {"integral_fracciones", "integral_fracciones_dobles", "integral_fracciones_simples",
            "integral_por_partes", "integral_proponer_cambio", "integral_proponer_partes", "integral_barrow",
            "integral_sencilla", "integral_sencilla_escalada", "integral_suma"};

    /**
     * Depth-first search for the first TextView whose text matches exactly.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        // Runs 200 ms of main-looper time so that posted work such as click handling and activity
        // starts completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * InflaterInputStream reads the resource as zlib data, which is then decoded as UTF-8 and
     * split into lines.
     */
    static List<String> bank(Context context, String name) throws Exception {
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        try (InputStream in = new InflaterInputStream(context.getResources().openRawResource(id))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return Arrays.asList(out.toString(StandardCharsets.UTF_8).split("\n"));
        }
    }

    static String text(ChangeTracker choice) {
        // The text handed to the choice's web view, not the Android view text.
        return ((MathJaxTextView) choice.timestamps).webView.text;
    }

    @Test
    public void eachExerciseOfTheIntegralsMenuShowsAQuestionOfItsBankWithItsAnswerFlagged() throws Exception {
        Activity menu = Robolectric.buildActivity(MenuIntegrales.Actividad.class).setup().get();
        for (int variant = 0; variant < 10; variant++) {
            String title = menu.getString(new IntegralExerciseType(variant).titleResId);
            View button = find(menu.getWindow().getDecorView(), title);
            assertNotNull(title, button);
            button.performClick();
            idle();
            // The intent that the button click started, used to launch the game activity.
            Intent started = shadowOf(menu).getNextStartedActivity();
            Ejercicio game = Robolectric.buildActivity(Ejercicio.class, started).setup().get();
            // Pressing accept starts the game, which fills the first screen's question.
            find(game.getWindow().getDecorView(), game.getString(R.string.aceptar)).performClick();
            idle();

            QuizScreen[] screens = (QuizScreen[]) game.partida.pipeline.screens;
            QuestionState state = (QuestionState) screens[0].getQuestionState();
            String shown = state.question.view.webView.text;
            AnswerSet answers = state.answers;
            List<String> lines = bank(game, BANKS[variant]);
            int size = Integer.parseInt(lines.get(1));
            int flagged = -1;
            // The flagged choice is the one whose dirty flag is set.
            for (int i = 0; i < 4; i++) if (answers.choices[i].dirty) flagged = i;
            List<String> block = null;
            for (int start = 2; start + size <= lines.size(); start += size) {
                List<String> candidate = lines.subList(start, start + size);
                // The question line right before the answer stands verbatim in the question text.
                if (text(answers.choices[flagged]).equals("\\(" + candidate.get(size - 4) + "\\)")
                        && shown.contains(candidate.get(size - 5))) block = candidate;
            }
            assertTrue(BANKS[variant] + ": " + shown, block != null);
            // The wrong answers, in bank order, must fill the unflagged choices in choice order.
            int wrong = size - 3;
            for (int i = 0; i < 4; i++) {
                if (i != flagged) assertEquals("\\(" + block.get(wrong++) + "\\)", text(answers.choices[i]));
            }
            // The Barrow variant builds its whole question from the block's first line.
            if (variant == 6) assertEquals("Aplica la regla de Barrow: \\(" + block.get(0) + "\\)", shown);
            game.finish();
        }
    }

    @Test
    public void theLoaderReadsABankAndRedrawsABlockWhoseWrongAnswerEqualsTheRightOne() throws Exception {
        // The "nombre" extra carries the exercise's title string id, which selects the exercise.
        Ejercicio game = Robolectric.buildActivity(Ejercicio.class,
                new Intent().putExtra("nombre", R.string.integral_por_partes)).setup().get();
        QuestionState state = (QuestionState) ((QuizScreen[]) game.partida.pipeline.screens)[0].getQuestionState();
        QuestionLoader bank = new QuestionLoader("integral_por_partes", (question, data) -> Unit.INSTANCE);
        bank.showQuestion(state.question, state.answers, game.contextoUI);
        // Five blocks of six lines plus the two header lines make 2 + 30 lines.
        assertEquals(5, bank.getCount());
        assertEquals(6, bank.getBlockSize());
        assertEquals(2 + 5 * 6, bank.getLines().size());

        List<List<String>> drawn = new ArrayList<>();
        QuestionLoader loader = new QuestionLoader("integral_barrow", (question, data) -> {
            drawn.add(data);
            return Unit.INSTANCE;
        });
        // Two blocks of five: the first repeats its answer among the wrong ones.
        loader.setLines(Arrays.asList("2", "5",
                "\\int_0^1 1\\,dx", "1", "2", "1", "3",
                "\\int_0^2 1\\,dx", "2", "0", "1", "3"));
        loader.setCount(2);
        loader.setBlockSize(5);
        for (int i = 0; i < 20; i++) loader.showQuestion(state.question, state.answers, game.contextoUI);
        // Every call ends on the good block; the bad one was drawn, and dropped, along the way.
        assertTrue(drawn.size() > 20);
        assertEquals("\\int_0^2 1\\,dx", drawn.get(drawn.size() - 1).get(0));
        List<String> wrong = new ArrayList<>(Arrays.asList("0", "1", "3"));
        for (ChangeTracker choice : state.answers.choices) {
            // The flagged choice shows 2, and the others show 0, 1 and 3 in choice order.
            assertEquals("\\(" + (choice.dirty ? "2" : wrong.remove(0)) + "\\)", text(choice));
        }
    }
}
