package E0;

import android.os.Handler;

/** Stands for a play-services-base API call holder whose p.n is the GoogleApiManager handler. */
public class r_2 {
    public Manager p;

    public static class Manager {
        public Handler n;
    }
}
