/*
 * Robolectric tests of the screens that hand off outside the app. Buttons on the main menu and on
 * the derivatives menu must fire ACTION_VIEW intents with the expected addresses. The welcome
 * page, launched through the manifest, must finish when its back button is clicked.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.minevan.mathemaclicks.DescargaActivity;
import com.minevan.mathemaclicks.R;
import com.minevan.mathemaclicks.derivadas.MenuDerivadas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 9: external links, welcome page. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    @Test
    public void thePolicyAndOtherGamesButtonsOpenTheirPages() {
        Activity main = MenusTest.mainMenu();
        Screens.tap(main, Screens.text(0x7f10020b));
        // getNextStartedActivity returns the recorded intent without launching it, so the external
        // page is never opened.
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Screens.text(0x7f10020c), policy.getDataString());
        Activity derivadas = Robolectric.buildActivity(MenuDerivadas.Actividad.class).setup().get();
        Screens.tap(derivadas, Screens.text(0x7f1001ef));
        Intent games = shadowOf(derivadas).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, games.getAction());
        // Only the store-link prefix is checked, so the developer id itself may change without
        // breaking the test.
        assertTrue(games.getDataString().startsWith("market://developer?id="));
    }

    @Test
    public void theWelcomePageClosesWithItsBackButton() {
        // reached through the manifest
        Activity page = host.AppLauncher.start(RuntimeEnvironment.getApplication(), new Intent(RuntimeEnvironment.getApplication(), DescargaActivity.class)).get();
        page.findViewById(R.id.boton_retroceso_atras).performClick();
        // isFinishing becomes true once finish() has been called, which shows the click ended the
        // page.
        assertTrue(page.isFinishing());
    }
}
