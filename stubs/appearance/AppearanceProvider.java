package appearance;

import android.content.Context;
import com.google.android.material.elevation.ElevationOverlayProvider;

/** Stands for com.google.android.material.elevation.ElevationOverlayProvider. */
public class AppearanceProvider extends ElevationOverlayProvider {
    public AppearanceProvider(Context context) {
        super(context);
    }
}
