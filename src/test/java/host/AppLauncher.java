package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (the host, not the app): starts the app from its manifest's launcher
 * intent under Robolectric, runs the main looper and starts every activity the app asks for, then
 * prints the visible texts of the screen it ends on and writes a PNG of it
 * drawn with native graphics (-Dshot=path, default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /** Starts the app from the launcher and follows it; returns the activity on screen. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        while (intent != null) {
            stack.add(start(app, intent));
            intent = null;
            for (int step = 0; step < 50 && intent == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = nextStarted(app, stack);
            }
        }
        for (int i = stack.size() - 1; i > 0; i--) {
            if (!stack.get(i).get().isFinishing()) {
                return stack.get(i).get();
            }
        }
        return stack.get(0).get();
    }

    /** Starts the activity the intent names, as Android would. */
    public static ActivityController<? extends Activity> start(Application app, Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new android.content.ActivityNotFoundException("not in the manifest: " + intent);
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent nextStarted(Application app, List<ActivityController<? extends Activity>> stack) {
        for (ActivityController<? extends Activity> c : stack) {
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(app.getPackageName()) ? next : null;
    }

    /** The texts of the visible text views under view, in drawing order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView text && text.getText().length() > 0) {
            texts.add(text.getText().toString());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("SCREEN " + activity.getClass().getName());
        for (String text : visibleTexts(root)) {
            System.out.println("TEXT " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("shot", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG " + path + " " + root.getWidth() + "x" + root.getHeight());
    }
}
