/*
 * Click handler that dismisses its dialog; kind only picks between two branches that do the same
 * thing.
 */
package app.exercise;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the default branch, which also dismisses, so every kind
        // closes the dialog.
        switch(kind) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Dialog introDialog = this.dialog;
                Intrinsics.checkNotNullParameter(introDialog, "$dialog");
                introDialog.dismiss();
        }
    }
}
