package b1;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Plain stand-in for a Play Games result (status and value); Play Games is not served. */
public class o_2 implements Result {
    public final Status h;
    public final Object i;

    public o_2(Status status, Object value) {
        this.h = status;
        this.i = value;
    }

    @Override
    public Status getStatus() {
        return h;
    }
}
