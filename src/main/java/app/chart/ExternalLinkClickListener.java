/*
 * A click listener with two behaviours, chosen by kind, both starting a VIEW intent from the
 * context inside the stored UiContext. Kind 0 opens the URL held in the politica_datos_url string
 * resource. Any other kind opens the developer's store listing, trying the app-store scheme before
 * the equivalent https page.
 */
package app.chart;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.exercise.UiContext;
import com.minevan.mathemaclicks.R;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final UiContext context;

    public ExternalLinkClickListener(UiContext contextoUI, int kind) {
        this.kind = kind;
        this.context = contextoUI;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UiContext contextoUI = this.context;
                Intrinsics.checkNotNullParameter(contextoUI, "$contextoUI");
                Context context = contextoUI.context;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.politica_datos_url))));
                return;
            default:
                UiContext contextoUI1 = this.context;
                Intrinsics.checkNotNullParameter(contextoUI1, "$contextoUI");
                Context context1 = contextoUI1.context;
                try {
                    // The market scheme resolves only when a store app is installed. Otherwise
                    // ActivityNotFoundException switches to the https store page, which carries
                    // the same id and referrer query.
                    context1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://developer?id=ExampleDev&referrer=utm_source%3DDerivApp")));
                    return;
                } catch (ActivityNotFoundException e) {
                    context1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev&referrer=utm_source%3DDerivApp")));
                    return;
                }
        }
    }
}
