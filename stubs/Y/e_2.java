package Y;

import java.io.Serializable;

/** Stands for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under its obfuscated name. */
public interface e_2 {
    void n(int code, Serializable data);

    void p();
}
