package profile;

import java.io.Serializable;

/** Stands for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback. */
public interface DiagnosticsCallback {
    void n(int code, Serializable data);

    void p();
}
