/*
 * Click handler that saves dontshowagain as true and dismisses a dialog, the same key
 * ConfirmAndHideListener writes.
 */
package app.exercise;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DontShowAgainListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;
    public final int kind;

    public DontShowAgainListener(SharedPreferences.Editor editor, Dialog dialog, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog;
        SharedPreferences.Editor editor;
        switch(kind) {
            case 0:
                // Kind 0 accepts a null editor and then only dismisses without saving; the dialog
                // itself must not be null.
                dialog = this.dialog;
                editor = this.editor;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
                return;
            default:
                // Any other kind requires both editor and dialog and checks them first, so a null
                // throws before anything is saved.
                editor = this.editor;
                Intrinsics.checkNotNullParameter(editor, "$editor");
                dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                editor.putBoolean("dontshowagain", true);
                editor.commit();
                dialog.dismiss();
        }
    }
}
