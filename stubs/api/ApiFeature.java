package api;

import com.google.android.gms.common.Feature;

/** Stands for com.google.android.gms.common.Feature. */
public class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
