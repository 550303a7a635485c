/*
 * Drives the exercise screen the way a menu opens it, from its intro through a timed game,
 * practice mode, the end-of-game screen and a grouped summary. Each test either walks the app's
 * own buttons or opens the screen with a title extra through `open`. It then acts only through
 * views: `click` presses the floating buttons, `tap` touches an answer, and `next` moves on. After
 * each step the main looper is idled so handlers run before the assertions. Stored results are
 * written and read on separate threads through `onDatabase`, and `waitFor` polls until the game's
 * background saves land.
 */
package jalroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minevan.mathemaclicks.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.chart.ExerciseButton;
import app.chart.MathJaxTextView;
import app.chart.UiElements;
import app.exercise.ChangeTracker;
import app.exercise.ExerciseSession;
import app.exercise.ListProblem;
import app.exercise.Problem;
import app.exercise.QuestionState;
import app.exercise.UiContext;
import app.exercise.QuizScreen;
import app.topic.AlgebraArithmeticEntry;
import app.ui.MathJaxWebView;
import baseDeDatos.AppDatabase;
import database.DatabaseBuilder;
import resultados.Resultado;

/** The exercise screen as a menu opens it: intro, timed game, practice, end of game, summary. */
@RunWith(RobolectricTestRunner.class)
public class EjercicioTest {
    /**
     * The application under test, shared by the tests and helpers to resolve strings, colours and
     * resource entry names.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // ---- jobs ----

    @Test
    public void introShowsNameAndDescriptionThenAceptarShowsAQuestion() throws Exception {
        // The topic and problem menus are reached through their buttons, so this problem's title
        // must be one of the Monomios menu's exercise labels.
        Problem problem = new AlgebraArithmeticEntry(3);
        // from the launcher: main menu, Álgebra, Monomios, the exercise
        android.app.Activity screen = host.AppLauncher.launch();
        // Each label is clicked on the current screen, and the activity that click asked for
        // becomes the next screen, so three clicks lead from the main menu to the exercise.
        for (int label : new int[]{R.string.algebra, R.string.monomios, problem.titleResId}) {
            String text = app.getString(label);
            // Only plain `Button`s whose text equals the label are considered, and `orElseThrow`
            // fails the test if a menu lacks that button.
            all(screen.getWindow().getDecorView()).stream()
                    .filter(v -> v instanceof android.widget.Button && text.contentEquals(((TextView) v).getText()))
                    .findFirst().orElseThrow().performClick();
            // Idling first lets the click's handler run, so its started intent is queued before it
            // is taken.
            shadowOf(Looper.getMainLooper()).idle();
            screen = host.AppLauncher.start(app, shadowOf(app).getNextStartedActivity()).get();
        }
        Ejercicio ejercicio = (Ejercicio) screen;
        // The intro renders its texts through formula views, so the title and description are read
        // from their TeX rather than from text views.
        List<String> texts = formulaTexts(ejercicio);
        String name = app.getString(problem.titleResId);
        // The title only has to appear inside some formula text, while the description must match
        // one formula text exactly.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(name)));
        assertTrue(texts.contains(app.getString(problem.descriptionResId)));

        // Aceptar starts the timed game and replaces the intro with the first question.
        click(ejercicio, R.string.aceptar);
        QuestionState question = shown(ejercicio);
        MathJaxWebView formula = question.question.view.webView;
        // For this problem every question asks for the literal part of a monomial.
        assertTrue(formula.text.startsWith("¿Cuál es la parte literal"));
        // the page the formula view loads: MathJax from the app's assets, then the TeX
        String page = shadowOf(formula).getLastLoadDataWithBaseURL().data;
        // The page must reference the MathJax script and end with the question's TeX followed by
        // the closing tags, so the formula sits last in the body.
        assertTrue(page.contains("mathjax/tex-chtml.js") && page.endsWith(formula.text + "</body></html>"));
        // Reading one byte proves that the script the page references is really packaged in the
        // assets.
        try (java.io.InputStream script = app.getAssets().open("mathjax/tex-chtml.js")) {
            assertTrue(script.read() >= 0);
        }
        // Each question offers four choices, all visible, and exactly one has `dirty` set, which
        // these tests treat as the mark of the right answer.
        assertEquals(4, question.answers.choices.length);
        int right = 0;
        for (ChangeTracker choice : question.answers.choices) {
            assertEquals(View.VISIBLE, view(choice).getVisibility());
            if (choice.dirty) right++;
        }
        assertEquals(1, right);
    }

    @Test
    public void answersScoreAndColourAndNextShowsTheNextQuestion() {
        // `open` waits until the session's first rows are stored, so later database assertions do
        // not race its startup save.
        Ejercicio ejercicio = open(new AlgebraArithmeticEntry(4));
        click(ejercicio, R.string.aceptar);
        ExerciseSession session = ejercicio.partida;
        // the 60 s timer counts down on its label
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(app.getString(0x7f100221, "00:55"), label(ejercicio, 0));

        // The first right answer scores 100, turns the choice's background to the right-answer
        // colour, and updates the score label.
        ChangeTracker right = choice(shown(ejercicio), true);
        tap(right);
        assertEquals(100, session.score.value);
        assertEquals(color(0x7f05030b), background(right));
        assertEquals("100", scoreLabel(ejercicio));

        // The question object is kept so the check below can show that `next` replaced it instead
        // of reusing it.
        QuestionState first = shown(ejercicio);
        next(ejercicio);
        assertTrue(shown(ejercicio) != first);
        tap(choice(shown(ejercicio), true));
        // A second right answer in a row scores 120, and the game total becomes 100 + 120 = 220.
        assertEquals(120, session.score.value);
        assertEquals(220, session.stats.score);

        next(ejercicio);
        ChangeTracker wrong = choice(shown(ejercicio), false);
        tap(wrong);
        // A wrong answer scores -50 and colours the choice with the wrong-answer colour, leaving a
        // total of 220 - 50 = 170.
        assertEquals(-50, session.score.value);
        assertEquals(color(0x7f05030c), background(wrong));
        assertEquals(170, session.stats.score);
    }

    @Test
    public void timeUpOpensFinPartidaWithTheStoredAndTheLastGameFigures() throws Exception {
        Problem problem = new AlgebraArithmeticEntry(4);
        String key = app.getResources().getResourceEntryName(problem.titleResId);
        // An earlier game: 3 answers, 2 right, 150 points.
        onDatabase(db -> {
            // An earlier game worth 150 points is stored under the exercise's resource entry name,
            // the key the session loads and updates.
            db.statsDao().insert(new Resultado(key, 3, 3, 2, 2, 150, 150, 66.7f, 0, 2));
            return null;
        });
        Ejercicio ejercicio = open(problem);
        click(ejercicio, R.string.aceptar);
        tap(choice(shown(ejercicio), true));
        // One right answer of 100 must raise the stored total from 150 to 250 before time runs
        // out.
        waitFor(() -> onDatabase(db -> db.statsDao().findByName(key).score) == 250);
        // the timer pauses on an answer and goes on with the next question
        next(ejercicio);
        // Once the next question is shown the countdown goes on, so 61 s later the 60 s game has
        // ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(ejercicio.isFinishing());
        // At the end the exercise finishes itself and starts `FinPartida`, passing the entry name
        // as the "nombre" extra.
        Intent end = shadowOf(app).getNextStartedActivity();
        assertEquals(FinPartida.class.getName(), end.getComponent().getClassName());
        assertEquals(key, end.getStringExtra("nombre"));

        FinPartida fin = (FinPartida) host.AppLauncher.start(app, end).get();
        // `texts` keeps only plain text views, so the labels and their values alternate, and each
        // value is read at the index just after its label.
        List<String> texts = texts(fin.uiContext.viewGroup);
        // accumulated: 250 points, 0 errors... then the last game: 100 points, 0 errors, 1 answer.
        int accumulated = texts.indexOf(app.getString(R.string.puntuacion));
        int last = texts.lastIndexOf(app.getString(R.string.puntuacion));
        assertEquals("250", texts.get(accumulated + 1));
        assertEquals("4", texts.get(texts.indexOf(app.getString(R.string.tiempo)) + 1));
        assertEquals("100", texts.get(last + 1));
        assertEquals("1", texts.get(texts.lastIndexOf(app.getString(R.string.tiempo)) + 1));
    }

    @Test
    public void cancelarPractisesWithoutTimerAndScoreAndBackLeaves() {
        Ejercicio ejercicio = open(new AlgebraArithmeticEntry(4));
        click(ejercicio, R.string.cancelar);
        ExerciseSession session = ejercicio.partida;
        // Cancel starts practice mode, which has no timer, and the timer's slot in the label row
        // stays null.
        assertNull(session.timer);
        QuizScreen screen = screen(ejercicio);
        assertNull(((UiElements) screen.duringElements).elements.get(0));

        tap(choice(shown(ejercicio), true));
        // In practice a right answer neither changes the score nor creates game statistics.
        assertEquals(0, session.score.value);
        assertNull(session.stats);
        next(ejercicio);
        assertNotNull(choice(shown(ejercicio), true));

        // Without a timer, 61 s of idling must not end the game, and only the back press finishes
        // the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(ejercicio.isFinishing());
        ejercicio.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ejercicio.isFinishing());
    }

    @Test
    public void summaryButtonOpensAGroupThatDrawsFromSeveralMembers() {
        // A bare activity stands in for a menu, giving the exercise button the coordinator and
        // constraint layouts it expects.
        AppCompatActivity menu = Robolectric.setupActivity(AppCompatActivity.class);
        CoordinatorLayout coordinator = new CoordinatorLayout(menu);
        ConstraintLayout layout = new ConstraintLayout(menu);
        coordinator.addView(layout);
        menu.setContentView(coordinator);
        ArrayList<Problem> members = new ArrayList<>(List.of(new AlgebraArithmeticEntry(0), new AlgebraArithmeticEntry(3)));
        // A `ListProblem` over two problems makes the button start the summary exercise instead of
        // a single one.
        new ExerciseButton(new UiContext(menu, layout, coordinator, null), new ListProblem(members)).button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The summary is named by the group-of-problems string resource id, an int extra, unlike
        // `FinPartida`'s string name.
        assertEquals(R.string.grupoDeProblemas, intent.getIntExtra("nombre", 0));

        Ejercicio ejercicio = Robolectric.buildActivity(Ejercicio.class, intent).setup().get();
        assertTrue(ejercicio.problemaEstructura instanceof ListProblem);
        click(ejercicio, R.string.cancelar);
        Set<String> kinds = new HashSet<>();
        // Over 12 questions both members' kinds must appear. They are told apart by the first 16
        // characters of their TeX, the coefficient question and the literal-part question.
        for (int i = 0; i < 12; i++) {
            kinds.add(shown(ejercicio).question.view.webView.text.substring(0, 16));
            next(ejercicio);
        }
        assertEquals(Set.of("¿Cuál es el coef", "¿Cuál es la part"), kinds);
    }

    // ---- rules ----

    @Test
    public void streaksScoreMoreAndOnlyTheFirstTapOfAQuestionCounts() {
        Ejercicio ejercicio = open(new AlgebraArithmeticEntry(4));
        click(ejercicio, R.string.aceptar);
        ExerciseSession session = ejercicio.partida;
        // A streak adds 20 per right answer (100, 120, 140), a wrong answer gives -50 and resets
        // it, and the next right answer scores 100 again.
        int[] expected = {100, 120, 140, -50, 100};
        for (int points : expected) {
            tap(choice(shown(ejercicio), points > 0));
            assertEquals(points, session.score.value);
            next(ejercicio);
        }
        // A wrong tap, then the right one: the question stays failed.
        QuestionState question = shown(ejercicio);
        // Only the first tap on a question counts, so the right tap after a wrong one leaves -50
        // in place.
        tap(choice(question, false));
        tap(choice(question, true));
        assertEquals(-50, session.score.value);
        // Six answered and four right, with a total of 100 + 120 + 140 - 50 + 100 - 50 = 360.
        assertEquals(4, session.stats.correctAnswers);
        assertEquals(6, session.stats.answered);
        assertEquals(360, session.stats.score);
    }

    @Test
    public void eachScoredAnswerSavesTheGameAndTheAccumulatedRows() throws Exception {
        Problem problem = new AlgebraArithmeticEntry(1);
        String key = app.getResources().getResourceEntryName(problem.titleResId);
        onDatabase(db -> {
            // The stored row has 10 answers, 8 of them right, 900 points and a best streak of 5.
            db.statsDao().insert(new Resultado(key, 10, 10, 8, 8, 900, 900, 80f, 3, 5));
            return null;
        });
        Ejercicio ejercicio = open(problem);
        click(ejercicio, R.string.aceptar);
        tap(choice(shown(ejercicio), true));
        // Each scored answer saves both rows, so the stored total goes 900 → 1000 → 1120 as the
        // answers score 100 and 120.
        waitFor(() -> onDatabase(db -> db.statsDao().findByName(key).score) == 1000);
        next(ejercicio);
        tap(choice(shown(ejercicio), true));
        waitFor(() -> onDatabase(db -> db.statsDao().findByName(key).score) == 1120);

        // The "_ultima" row holds only this game: 2 answers worth 100 + 120 = 220.
        Resultado game = onDatabase(db -> db.statsDao().findByName(key + "_ultima"));
        Resultado all = onDatabase(db -> db.statsDao().findByName(key));
        assertEquals(220, game.score);
        assertEquals(2, game.answered);
        // Counts accumulate (10 + 2 answers, 8 + 2 right), while the best figures keep the stored
        // 10, 5 and 900 because this short game beats none of them.
        assertEquals(12, all.answered);
        assertEquals(10, all.bestAnswered);
        assertEquals(10, all.correctAnswers);
        assertEquals(5, all.bestStreak);
        assertEquals(900, all.bestScore);
    }

    // ---- helpers ----

    private Ejercicio open(Problem problem) {
        // The problem is named by its title resource id, just as a menu button passes it.
        Intent intent = new Intent(app, Ejercicio.class).putExtra("nombre", problem.titleResId);
        ActivityController<Ejercicio> controller = Robolectric.buildActivity(Ejercicio.class, intent).setup();
        // the session loads the stored row and saves its first rows off the main thread
        String key = app.getResources().getResourceEntryName(problem.titleResId);
        // The query goes through the raw SQL helper and only checks that the "_ultima" row exists,
        // which marks the end of the session's startup save.
        waitFor(() -> onDatabase(db -> {
            try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query(
                    "SELECT 1 FROM EstadisticasEjercicio WHERE nombreEjercicio = ?", new Object[]{key + "_ultima"})) {
                return c.moveToFirst();
            }
        }));
        return controller.get();
    }

    /**
     * Presses every `ExtendedFloatingActionButton` in the coordinator whose text equals the label,
     * then idles so the press takes effect before the caller asserts.
     */
    private static void click(Ejercicio ejercicio, int label) {
        String text = ejercicio.getString(label);
        for (View v : all(ejercicio.contextoUI.coordinatorLayout)) {
            if (v instanceof ExtendedFloatingActionButton && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static QuizScreen screen(Ejercicio ejercicio) {
        // The pipeline's modular counter is the index of the screen currently showing, so reading
        // the array at its value gives the live `QuizScreen`.
        QuizScreen[] screens = (QuizScreen[]) ejercicio.partida.pipeline.screens;
        return screens[((algebra.ModularInteger) ejercicio.partida.pipeline.counter).value];
    }

    private static QuestionState shown(Ejercicio ejercicio) {
        return (QuestionState) screen(ejercicio).getQuestionState();
    }

    /**
     * Returns the first choice whose `dirty` flag equals `right`. A question without such a choice
     * throws `AssertionError` and fails the test.
     */
    private static ChangeTracker choice(QuestionState question, boolean right) {
        for (ChangeTracker c : question.answers.choices) {
            if (c.dirty == right) return c;
        }
        throw new AssertionError();
    }

    private static View view(ChangeTracker choice) {
        // Taps, visibility and background are all read from the formula web view inside the
        // choice's text view.
        return ((MathJaxTextView) choice.timestamps).webView;
    }

    private static void tap(ChangeTracker choice) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant and point make a tap. Idling afterwards runs the
        // click handling that scores and colours the answer.
        view(choice).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view(choice).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void next(Ejercicio ejercicio) {
        UiElements result = (UiElements) screen(ejercicio).resolvedElements;
        // Element 1 of the resolved screen's elements is the button that advances to the next
        // question.
        result.elements.get(1).getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String scoreLabel(Ejercicio ejercicio) {
        return label(ejercicio, 1);
    }

    private static String label(Ejercicio ejercicio, int index) {
        // In the label row during a game, index 0 is the timer and index 1 is the score.
        return ((TextView) ((UiElements) screen(ejercicio).duringElements).elements.get(index).getView()).getText().toString();
    }

    private int color(int id) {
        return app.getColor(id);
    }

    private static int background(ChangeTracker choice) {
        // A choice's colour is the solid colour of its `GradientDrawable` background, in its
        // default state.
        return ((GradientDrawable) view(choice).getBackground()).getColor().getDefaultColor();
    }

    private static List<String> formulaTexts(Ejercicio ejercicio) {
        List<String> texts = new ArrayList<>();
        for (View v : all(ejercicio.contextoUI.viewGroup)) {
            // Only visible formula views count, so hidden intro or question views do not leak into
            // the checks.
            if (v instanceof MathJaxWebView && v.getVisibility() == View.VISIBLE) texts.add(((MathJaxWebView) v).text);
        }
        return texts;
    }

    private static List<String> texts(ViewGroup root) {
        List<String> texts = new ArrayList<>();
        for (View v : all(root)) {
            // The exact class check skips `TextView` subclasses such as buttons, so only plain
            // labels and values are collected.
            if (v.getClass() == TextView.class) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    private static List<View> all(View root) {
        // A breadth-first walk: the list grows while it is read, so children are visited after all
        // views of the level above, with the root first.
        List<View> views = new ArrayList<>(List.of(root));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup group) {
                for (int c = 0; c < group.getChildCount(); c++) views.add(group.getChildAt(c));
            }
        }
        return views;
    }

    private interface Query<T> {
        /**
         * Receives an open database and returns whatever the caller reads from it.
         */
        T run(AppDatabase db);
    }

    /** Room refuses the main thread: each query runs on its own thread. */
    private <T> T onDatabase(Query<T> query) {
        // Each call builds its own database instance and closes it in `finally`, even when the
        // query throws.
        FutureTask<T> task = new FutureTask<>(() -> {
            AppDatabase db = new DatabaseBuilder(app).build();
            try {
                return query.run(db);
            } finally {
                db.close();
            }
        });
        new Thread(task).start();
        try {
            // Blocks the test until the query ends. Any failure, including one thrown inside the
            // query, becomes an `AssertionError`.
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(Callable<Boolean> condition) {
        try {
            // Polls up to 100 times, 20 ms apart, about 2 s in all. Idling the main looper each
            // time lets callbacks posted by the background saves run.
            for (int i = 0; i < 100 && !condition.call(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The final check fails the test if the condition is still false after the last poll.
            assertTrue(condition.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
