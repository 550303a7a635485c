package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** Stands for androidx.profileinstaller's delayed install task: writes the app's profile. */
public final class InitTask implements Runnable {
    private final Context context;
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
