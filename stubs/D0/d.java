package D0;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stands for com.google.android.gms.common.api.ApiException under its obfuscated name; h is its Status. */
public class d extends ApiException {
    public final Status h;

    public d(Status status) {
        super(status);
        this.h = status;
    }
}
