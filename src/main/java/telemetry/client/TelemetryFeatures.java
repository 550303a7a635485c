package telemetry.client;

import C0.c_2;

public abstract class TelemetryFeatures {
    public static final c_2 clientTelemetry = new c_2("CLIENT_TELEMETRY", 1L);
    /**
     * Every feature constant declared here must also be listed in this array.
     */
    public static final c_2[] allFeatures = new c_2[] {
            TelemetryFeatures.clientTelemetry
    };
}
