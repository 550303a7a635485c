/*
 * Checks how exercises map to leaderboards and how the menus use that map: the resolver's string
 * tree, the totals summed when a menu opens, the daily leaderboard dialog, and the leaderboard
 * buttons signed out and signed in. Rows are stored through `store` before a menu opens, and
 * `openMenu` builds the natural-numbers menu and waits for its dialog, which appears only after
 * the menu's background work. Sign-in is a static flag on the sign-in client, so it is reset after
 * each test.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.resources.ResourceEntryResolver;
import baseDeDatos.AppDatabase;
import com.minevan.mathemaclicks.R;
import com.minevan.mathemaclicks.aritmetica.naturales.MenuNaturales;
import database.DatabaseBuilder;
import jalroLia.FinPartida;
import resultados.Resultado;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issues 6 and 9: the string tree, the totals summed on resume, the daily dialog, the leaderboard button. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    /**
     * Resetting the static sign-in flag keeps the signed-in test from changing the behaviour of
     * later tests.
     */
    @After
    public void signOut() {
        playgames.GamesSignInClient.setSignedIn(false);
    }

    static void store(Resultado... rows) throws Exception {
        // Rows are inserted on a worker thread, and `get` waits for them so they are stored before
        // a menu reads them.
        AppDatabase db = new DatabaseBuilder(RuntimeEnvironment.getApplication()).build();
        Executors.newSingleThreadExecutor().submit(() -> {
            for (Resultado row : rows) {
                db.statsDao().insert(row);
            }
        }).get();
    }

    static Resultado row(String name, long points) {
        // Each row gets fixed figures apart from the name, with `points` used as both the total
        // and the best score.
        return new Resultado(name, 3, 3, 2, 2, points, points, 66f, 1, 2);
    }

    /** Opens the natural-numbers menu and waits for its leaderboard total and daily dialog. */
    static ActivityController<MenuNaturales.Actividad> openMenu() throws Exception {
        // The dialog seen before is recorded so the wait below ends only when this menu shows a
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        ActivityController<MenuNaturales.Actividad> menu = Robolectric.buildActivity(MenuNaturales.Actividad.class).setup();
        Screens.await(() -> ShadowDialog.getLatestDialog() != before);
        return menu;
    }

    @Test
    public void theStringTreeLeadsEveryEntryToItsLeaderboardAndItsExercises() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceEntryResolver tree = new ResourceEntryResolver(context, 1);
        // Exercise entries and group entries resolve to their topic's leaderboard, and an entry
        // outside the tree resolves to null.
        assertEquals("leaderboard_aritmetica", tree.resolveLeader("naturales_ordenar"));
        assertEquals("leaderboard_aritmetica", tree.resolveLeader("grupoDeProblemas_numeros_naturales"));
        assertEquals("leaderboard_algebra", tree.resolveLeader("monomios"));
        assertNull(tree.resolveLeader("sin_arbol"));
        // The arithmetic children span the natural, integer and rational exercises and groups, but
        // not algebra's monomial exercises.
        List<?> exercises = tree.findChildren("aritmetica");
        assertTrue(exercises.contains("naturales_ordenar"));
        assertTrue(exercises.contains("enteros_division"));
        assertTrue(exercises.contains("grupoDeProblemas_numeros_racionales"));
        assertFalse(exercises.contains("monomio_grado"));
        assertEquals(context.getString(R.string.leaderboard_aritmetica), tree.resolveName("numeros_naturales"));
    }

    @Test
    public void aResumeSumsTheTotalsOfTheLeaderboardsExercises() throws Exception {
        // With nothing stored, the first menu's total is 0.
        assertEquals(0, openMenu().get().loadTime);
        store(row("naturales_ordenar", 120), row("enteros_division", 30), row("monomios_grado", 500));
        // Clearing these preferences lets the daily dialog show again, which `openMenu` waits for.
        RuntimeEnvironment.getApplication().getSharedPreferences("looktablalideres", 0).edit().clear().commit();
        // Only arithmetic exercises count, so the total is 120 + 30 = 150 and the algebra row's
        // 500 is left out.
        assertEquals(150, openMenu().get().loadTime);
    }

    @Test
    public void theDialogShowsOnceADayAndNotAfterDontShowAgain() throws Exception {
        ActivityController<MenuNaturales.Actividad> menu = openMenu();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.dismiss();
        // A resume on the same day must not show the dialog again. The sleep and idle give any
        // late work time to show it.
        menu.pause().resume();
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertSame(first, ShadowDialog.getLatestDialog());

        Context context = RuntimeEnvironment.getApplication();
        // Setting the last launch time to 0 makes the next menu treat the day as new and show the
        // dialog again.
        context.getSharedPreferences("looktablalideres", 0).edit().putLong("date_lastlaunch", 0).commit();
        openMenu();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        // The "don't show again" button stores the flag and closes the dialog.
        Screens.tap(second.getWindow().getDecorView(), context.getString(R.string.android_looktablalideres_donotshow));
        assertTrue(context.getSharedPreferences("looktablalideres", 0).getBoolean("dontshowagain", false));
        assertFalse(second.isShowing());
    }

    @Test
    public void theLeaderboardButtonsOfAMenuAndOfTheEndScreenReportNotSignedIn() throws Exception {
        MenuNaturales.Actividad menu = openMenu().get();
        // the daily dialog's "show the leaderboard" runs the same check
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Screens.text(R.string.mainActivityMostrarLT_texto));
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Screens.text(R.string.no_autenticado), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // The leaderboard button is found by its content description, which the menu and the end
        // screen share.
        MenusTest.withDescription(menu.getWindow().getDecorView(), Screens.text(0x7f100283)).performClick();
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Screens.text(R.string.no_autenticado), ShadowToast.getTextOfLatestToast());
        // Signed out, pressing the button starts no activity.
        assertNull(shadowOf(menu).getNextStartedActivity());

        ShadowToast.reset();
        // The end screen takes the exercise name as a string extra and offers the same leaderboard
        // button.
        Intent end = new Intent(RuntimeEnvironment.getApplication(), FinPartida.class).putExtra("nombre", "naturales_ordenar");
        FinPartida finPartida = Robolectric.buildActivity(FinPartida.class, end).setup().get();
        MenusTest.withDescription(finPartida.getWindow().getDecorView(), Screens.text(0x7f100283)).performClick();
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Screens.text(R.string.no_autenticado), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInTheLeaderboardButtonOpensTheLeaderboardWithTheTotal() throws Exception {
        // One stored arithmetic row of 70 becomes the menu's total.
        store(row("naturales_division", 70));
        playgames.GamesSignInClient.setSignedIn(true);
        MenuNaturales.Actividad menu = openMenu().get();
        ShadowDialog.getLatestDialog().dismiss();
        MenusTest.withDescription(menu.getWindow().getDecorView(), Screens.text(0x7f100283)).performClick();
        ShadowActivity shadow = shadowOf(menu);
        // The leaderboard is opened for a result, and the test expects request code 9004.
        Screens.await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult shown = shadow.getNextStartedActivityForResult();
        assertEquals(9004, shown.requestCode);
        // The intent names the arithmetic leaderboard, and the same total of 70 is submitted to it
        // before the leaderboard is shown.
        assertEquals(Screens.text(R.string.leaderboard_aritmetica), shown.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
        assertEquals(70, menu.loadTime);
        assertEquals(70, playgames.GamesCall.submitted.score);
        assertEquals(Screens.text(R.string.leaderboard_aritmetica), playgames.GamesCall.submitted.leaderboardId);
    }
}
