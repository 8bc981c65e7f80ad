// Stand-in for the analytics storage: a preferences file and stored values.
package analytics;

import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.il1;

import prefs.BundleValue;
import prefs.RemoteConfigFlag;
import prefs.Value;

import components.ComponentContext;

/**
 * Keeps the analytics storage state in plain public fields. The constructor opens the measurement
 * preferences file, but initializeStorage does nothing. Of the methods shown, only getDmaConsent
 * reads a stored value from that file.
 */
public class StorageManager extends ComponentContext {
    public SharedPreferences preferences;
    public ConsentSettings consentSettings = new ConsentSettings(null, null, 100);
    public final Value<Boolean> allowPersonalizedAds = new Value<>();
    public final il1 firstOpenTime = new il1();
    public final Value<Object> resetValue = new Value<>();
    public final RemoteConfigFlag appInstanceId = new RemoteConfigFlag();
    public final RemoteConfigFlag featureRollouts = new RemoteConfigFlag();
    public final BundleValue savedParameters = new BundleValue();
    public final Value<Boolean> startupFlag = new Value<>();
    public final il1 sessionId = new il1();
    public SparseArray<Long> triggerTimestamps = new SparseArray<>();
    public Boolean measurementEnabled;
    public Boolean deferredCollection;
    public final il1 sessionLastTime = new il1();
    /**
     * 1800000 ms is 30 minutes, the default Firebase Analytics session timeout.
     */
    public long sessionTimeout = 1800000L;

    public StorageManager(MeasurementHost host) {
        super(host);
        host.expectedCount++;
        preferences = host.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public void initializeStorage() {
    }

    public ConsentSettings getConsentSettings() {
        return consentSettings;
    }

    public boolean isSourceAllowed(int source) {
        return ConsentSettings.canOverride(source, consentSettings.source);
    }

    // The DMA consent last stored in its preference, as "source:status".
    public ConsentPolicy getDmaConsent() {
        String[] stored = preferences.getString("dma_consent_settings", "100:UNINITIALIZED").split(":");
        return new ConsentPolicy(Integer.parseInt(stored[0]), ConsentStatus.valueOf(stored[1]));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getDefaultPreferences() {
        return host.context.getSharedPreferences(host.context.getPackageName() + "_preferences", 0);
    }

    public Boolean getMeasurementEnabled() {
        return measurementEnabled;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        measurementEnabled = enabled;
    }

    public void setDeferredCollection(boolean deferred) {
        deferredCollection = deferred;
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }

    public void setTriggerTimestamps(SparseArray<Long> timestamps) {
        triggerTimestamps = timestamps;
    }

    // Expired once the timeout has passed since the session's last time.
    public boolean isSessionExpired(long now) {
        return now - sessionLastTime.a() > sessionTimeout;
    }
}
