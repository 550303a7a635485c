/*
 * Checks the menu tree through the app's own buttons: the launcher ends on the main menu, each
 * main-menu label opens its topic menu, and each topic menu opens its submenus. The exercise menus
 * show one button per problem plus the summary and leaderboard buttons, and they start the
 * exercise with the intent extras it reads. Each navigation starts from a fresh main menu built by
 * `mainMenu`, with the label tables pairing each button's string id to the activity class it must
 * open. The taps and text lookups go through the `Screens` helpers.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.exercise.ExerciseActivity;
import app.exercise.Problem;
import com.minevan.mathemaclicks.MenuPrincipal;
import com.minevan.mathemaclicks.R;
import com.minevan.mathemaclicks.algebra.MenuAlgebra;
import com.minevan.mathemaclicks.algebra.monomio.MenuMonomio;
import com.minevan.mathemaclicks.algebra.polinomio.MenuPolinomio;
import com.minevan.mathemaclicks.aritmetica.MenuAritmetica;
import com.minevan.mathemaclicks.aritmetica.enteros.MenuEnteros;
import com.minevan.mathemaclicks.aritmetica.naturales.MenuNaturales;
import com.minevan.mathemaclicks.aritmetica.racionales.MenuRacionales;
import com.minevan.mathemaclicks.derivadas.MenuDerivadas;
import com.minevan.mathemaclicks.derivadas.multivariantes.MenuDerivadasMultivariantes;
import com.minevan.mathemaclicks.derivadas.univariantes.MenuDerivadasUnivariantes;
import com.minevan.mathemaclicks.ecuacion.MenuEcuacion;
import com.minevan.mathemaclicks.integrales.MenuIntegrales;
import com.minevan.mathemaclicks.porcentajes.MenuPorcentajes;

import host.AppLauncher;
import jalroLia.Ejercicio;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 6: the start, and each menu level opened through the app's own buttons. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * Each main-menu button's label id paired with the topic menu activity it must open.
     */
    static final Object[][] TOPICS = {
            {R.string.aritmetica, MenuAritmetica.Actividad.class},
            {R.string.algebra, MenuAlgebra.Actividad.class},
            {R.string.porcentajes, MenuPorcentajes.Actividad.class},
            {R.string.ecuaciones, MenuEcuacion.Actividad.class},
            {R.string.derivadas, MenuDerivadas.Actividad.class},
            {R.string.integrales, MenuIntegrales.Actividad.class}};
    /**
     * Each row holds a topic label, a submenu label inside that topic, and the activity that
     * submenu label must open.
     */
    static final Object[][] SUBMENUS = {
            {R.string.aritmetica, R.string.numeros_naturales, MenuNaturales.Actividad.class},
            {R.string.aritmetica, R.string.numeros_enteros, MenuEnteros.Actividad.class},
            {R.string.aritmetica, R.string.numeros_racionales, MenuRacionales.Actividad.class},
            {R.string.algebra, R.string.monomios, MenuMonomio.Actividad.class},
            {R.string.algebra, R.string.polinomios, MenuPolinomio.Actividad.class},
            {R.string.derivadas, R.string.derivadas_univariantes, MenuDerivadasUnivariantes.Actividad.class},
            {R.string.derivadas, R.string.derivadas_multivariantes, MenuDerivadasMultivariantes.Actividad.class}};

    static Activity mainMenu() {
        // A fresh main menu per use, so each navigation starts from the same state.
        return Robolectric.buildActivity(MenuPrincipal.class).setup().get();
    }

    @Test
    public void startEndsOnTheMainMenuWithItsButtons() {
        Activity screen = AppLauncher.launch();
        assertTrue(screen instanceof MenuPrincipal);
        List<String> texts = AppLauncher.visibleTexts(screen.getWindow().getDecorView());
        for (Object[] topic : TOPICS) {
            assertTrue(texts.contains(Screens.text((int) topic[0])));
        }
        // Besides the topic labels, the start screen must show one more label.
        assertTrue(texts.contains(Screens.text(0x7f10020b)));
    }

    @Test
    public void mainMenuButtonsOpenTheTopicMenus() {
        for (Object[] topic : TOPICS) {
            assertEquals(topic[1], Screens.open(mainMenu(), Screens.text((int) topic[0])).getClass());
        }
    }

    @Test
    public void topicMenuButtonsOpenTheirMenus() {
        for (Object[] sub : SUBMENUS) {
            // The submenu is reached by first opening its topic from a new main menu, as a user
            // would.
            Activity topic = Screens.open(mainMenu(), Screens.text((int) sub[0]));
            assertEquals(sub[2], Screens.open(topic, Screens.text((int) sub[1])).getClass());
        }
    }

    @Test
    public void exerciseMenusShowOneButtonPerExerciseThenSummaryAndLeaderboard() {
        List<Class<?>> menus = List.of(MenuPorcentajes.Actividad.class, MenuIntegrales.Actividad.class,
                MenuEcuacion.Actividad.class, MenuNaturales.Actividad.class, MenuEnteros.Actividad.class,
                MenuRacionales.Actividad.class, MenuMonomio.Actividad.class, MenuPolinomio.Actividad.class,
                MenuDerivadasUnivariantes.Actividad.class, MenuDerivadasMultivariantes.Actividad.class);
        for (Class<?> type : menus) {
            // Each exercise menu is an `ExerciseActivity` whose `args` hold the problems it
            // offers.
            ExerciseActivity menu = (ExerciseActivity) Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            List<String> texts = AppLauncher.visibleTexts(menu.getWindow().getDecorView());
            for (Object arg : menu.args) {
                String title = Screens.text(((Problem) arg).titleResId);
                // Each exercise title must appear exactly once. The message names the menu and the
                // title so a failure shows which one.
                assertEquals(type + ": " + title, 1, Collections.frequency(texts, title));
            }
            assertTrue(texts.contains(Screens.text(R.string.grupoDeProblemas)));
            // The leaderboard button has no visible text, so it is found by its content
            // description.
            assertNotNull(withDescription(menu.getWindow().getDecorView(), Screens.text(0x7f100283)));
        }
    }

    @Test
    public void exerciseButtonsOpenTheExerciseWithItsTitleAndTheSummaryWithEveryMember() {
        ExerciseActivity menu = (ExerciseActivity) Screens.open(Screens.open(mainMenu(), Screens.text(R.string.aritmetica)),
                Screens.text(R.string.numeros_naturales));
        Problem first = (Problem) menu.args[0];
        Screens.tap(menu, Screens.text(first.titleResId));
        Intent exercise = shadowOf(menu).getNextStartedActivity();
        assertEquals(Ejercicio.class.getName(), exercise.getComponent().getClassName());
        // A single exercise is named by its title resource id in the "nombre" int extra.
        assertEquals(first.titleResId, exercise.getIntExtra("nombre", 0));
        Screens.tap(menu, Screens.text(R.string.grupoDeProblemas));
        Intent summary = shadowOf(menu).getNextStartedActivity();
        assertEquals(R.string.grupoDeProblemas, summary.getIntExtra("nombre", 0));
        // The summary lists its members as "problema_0", "problema_1", … in menu order.
        for (int i = 0; i < menu.args.length; i++) {
            assertEquals(((Problem) menu.args[i]).titleResId, summary.getIntExtra("problema_" + i, 0));
        }
        // The index just past the last member is absent and reads as the default 0, which marks
        // the end of the list.
        assertEquals(0, summary.getIntExtra("problema_" + menu.args.length, 0));
    }

    static View withDescription(View view, String description) {
        // `String.valueOf` turns a missing description into "null", so views without one never
        // match a real description.
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        // A depth-first search that returns the first match, starting with the view itself, or
        // null when nothing in the subtree matches.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withDescription(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
