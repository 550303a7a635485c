/*
 * A ConfirmationDialog subtype that passes its context, kind and confirm callback to the base
 * constructor without changing them.
 */
package callbacks;

import app.exercise.UiContext;
import dialogs.ConfirmationDialog;
import kotlin.jvm.functions.Function0;

/**
 * The leaderboard dialog's confirm action.
 */
public final class DialogAction extends ConfirmationDialog {
    public DialogAction(UiContext uiContext, int kind, Function0 onConfirm) {
        super(uiContext, kind, onConfirm);
    }
}
