package playgames;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Plain stand-in for a Play Games result (status and value); Play Games is not served. */
public class GamesResult implements Result {
    public final Status status;
    public final Object value;

    public GamesResult(Status status, Object value) {
        this.status = status;
        this.value = value;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
