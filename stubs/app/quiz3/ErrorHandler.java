package app.quiz3;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/** Stands for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback. */
public interface ErrorHandler extends ProfileInstaller.DiagnosticsCallback {
    void logResult(int code, Serializable cause);

    void logDiagnostic();

    @Override
    default void onResultReceived(int code, Object data) {
        logResult(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        logDiagnostic();
    }
}
