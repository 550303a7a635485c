package profile;

import java.io.Serializable;

/** Stands for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (QuizScreen's unused second constructor, TaggedWrapper's install receiver role). */
public interface ErrorHandler {
    void logResult(int code, Serializable data);

    void logDiagnostic();

    /** DIAGNOSTIC_PROFILE_IS_COMPRESSED */
    default void onCompressedAsset() {
        logDiagnostic();
    }
}
