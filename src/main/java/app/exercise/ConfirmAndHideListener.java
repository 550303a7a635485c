/*
 * Click handler that runs a ConfirmationDialog's onConfirm action, saves dontshowagain as true and
 * dismisses the dialog.
 */
package app.exercise;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import dialogs.ConfirmationDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAndHideListener implements View.OnClickListener {
    public final ConfirmationDialog owner;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public ConfirmAndHideListener(ConfirmationDialog confirmation, SharedPreferences.Editor editor, Dialog dialog) {
        this.owner = confirmation;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ConfirmationDialog confirmation = this.owner;
        Intrinsics.checkNotNullParameter(confirmation, "this$0");
        final SharedPreferences.Editor editor = this.editor;
        Intrinsics.checkNotNullParameter(editor, "$editor");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        Function0 nextStep = confirmation.onConfirm;
        // onConfirm runs before anything is saved, so if it throws, the preference stays unset and
        // the dialog stays open.
        nextStep.invoke();
        editor.putBoolean("dontshowagain", true);
        // commit writes synchronously and returns only once the value is stored, unlike apply.
        editor.commit();
        dialog.dismiss();
    }
}
