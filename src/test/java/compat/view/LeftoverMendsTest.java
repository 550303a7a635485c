/*
 * Checks two lookups. PendingViewRegistry.findPendingView returns the same view when that view is
 * a key in its viewMap and carries a non-empty list under the given tag id.
 * PackageVisibility.normalize yields the visibility named protected.
 */
package compat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import visibility.PackageVisibility;

/** Merged library code that no job reaches: the lookups it does give their results. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverMendsTest {
    @Test
    public void aViewWithAListenerListIsTheMatch() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag is a list holding one object.
        view.setTag(2131231176, new ArrayList<>(List.of(new Object())));
        PendingViewRegistry registry = new PendingViewRegistry();
        registry.viewMap = new WeakHashMap();
        // The view is a map key with a null value.
        registry.viewMap.put(view, null);
        assertSame(view, registry.findPendingView(view));
    }

    @Test
    public void packagePrivateIsNotNormalizedToPublic() {
        assertEquals("protected", PackageVisibility.INSTANCE.normalize().name);
    }
}
