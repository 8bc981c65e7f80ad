// Stand-in for the analytics feature flags (one instance per flag).
package analytics;

public final class MeasurementFlags {
    public static final MeasurementFlags triggersReceiver = new MeasurementFlags();
    public static final MeasurementFlags consentStatusDefaults = new MeasurementFlags();
    public static final MeasurementFlags consentSync = new MeasurementFlags();
    public static final MeasurementFlags tcfClient = new MeasurementFlags();
    public static final MeasurementFlags dmaConsentService = new MeasurementFlags();
    public static final MeasurementFlags triggerUriTimestamps = new MeasurementFlags();
    public static final MeasurementFlags BACKGROUND_ORDER = new MeasurementFlags();
}
