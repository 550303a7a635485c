package G1;

/** Stands for the EditText receive-content listener holder of androidx.core's InputConnectionCompat: h is its view. */
public class l_2 {
    public final Object h;

    public l_2(Object view) {
        this.h = view;
    }
}
