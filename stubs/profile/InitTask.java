package profile;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

/** Stands for ProfileInstallerInitializer's delayed install task (kind 0): writes the app's baseline profile. */
public class InitTask implements Runnable {
    public final Context context;
    public final int kind;

    public InitTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
