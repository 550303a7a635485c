package recreation;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stands for androidx.core.app.ActivityRecreator's reflective handles. They are only needed below API 28, which Robolectric does not run; none are looked up, so recreate() is used. */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method fallbackStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;

    private RecreateHelper() {
    }
}
