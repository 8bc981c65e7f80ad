// Stand-in for the analytics SDK's feature flags: each flag is one instance, looked up by identity.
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
