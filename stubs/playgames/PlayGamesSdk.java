package playgames;

import android.app.Application;
import java.util.concurrent.atomic.AtomicReference;

/** Plain stand-in for the PlayGamesSdk singleton (whether it is initialized, the instance, its application); Play Games is not served. */
public final class PlayGamesSdk {
    public static volatile boolean initialized;
    public static final AtomicReference<PlayGamesSdk> instance = new AtomicReference<>();

    public final Application application;

    public PlayGamesSdk(Application application) {
        this.application = application;
    }
}
