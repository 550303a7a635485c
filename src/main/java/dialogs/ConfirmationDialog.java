/*
 * Holds a UI context, a kind and a confirm callback in final fields, each set once by the
 * constructor.
 */
package dialogs;

import app.exercise.UiContext;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's confirm action.
 */
public class ConfirmationDialog {
    public final UiContext uiContext;
    public final int kind;
    public final Function0 onConfirm;

    public ConfirmationDialog(UiContext uiContext, int kind, Function0 onConfirm) {
        this.uiContext = uiContext;
        this.kind = kind;
        this.onConfirm = onConfirm;
    }
}
