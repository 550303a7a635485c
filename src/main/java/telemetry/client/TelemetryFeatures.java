/*
 * Declares one Play services Feature, CLIENT_TELEMETRY at version 1, and a one-element array
 * holding it.
 */
package telemetry.client;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] allFeatures = new Feature[] {
            TelemetryFeatures.clientTelemetry
    };
}
