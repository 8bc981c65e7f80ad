// Stand-in for the analytics event router: stores what it is given.
package analytics;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.zzmu;

import components.ComponentContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import remote.IMessengerCompat;

public class EventRouter extends ComponentContext {
    public ConsentSettings consent;
    public ConsentSettings appliedConsent;
    public ConsentPolicy dmaConsent;
    public final Map<String, String> userProperties = new HashMap<>();
    public String appInstanceId;
    public Boolean collectionEnabled;
    public boolean collectionStarted;
    public SharedPreferences.OnSharedPreferenceChangeListener tcfPreferenceListener;
    public PreferenceListener tcfListener;
    public int tcfUpdates;
    public ResetCondition resetCondition;
    public final List<zzmu> triggerQueue = new ArrayList<>();
    public final AtomicInteger triggerRegistrations = new AtomicInteger();
    public boolean registeringTrigger;
    public int triggerAttempts;
    public IMessengerCompat eventInterceptor;

    public EventRouter(MeasurementHost host) {
        super(host);
        resetCondition = new ResetCondition(host);
    }

    public void setConsent(ConsentSettings consent, long time, boolean sync) {
        this.consent = consent;
        getStorage().consentSettings = consent;
    }

    public void applyConsent(ConsentSettings consent) {
        appliedConsent = consent;
    }

    public void setDmaConsent(ConsentPolicy policy, boolean sync) {
        dmaConsent = policy;
        getStorage().getPreferences().edit().putString("dma_consent_settings", policy.serialized).apply();
    }

    public void setUserProperty(String origin, String value, String name, boolean fromApp) {
        userProperties.put(name, value);
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void setCollectionEnabled(Boolean enabled, boolean fromApp) {
        collectionEnabled = enabled;
    }

    public SessionTracker getSessionTracker() {
        return host.sessionTracker;
    }

    public ComponentContext getComponentContext() {
        return this;
    }

    public MeasurementSettings getSettings() {
        return host.settings;
    }

    public ScreenTracker getScreenTracker() {
        return host.screenTracker;
    }

    public void updateTcfData() {
        tcfUpdates++;
    }

    public void startCollection() {
        collectionStarted = true;
    }

    public List<zzmu> getTriggerQueue() {
        return triggerQueue;
    }

    public void registerNextTrigger() {
        triggerRegistrations.incrementAndGet();
    }
}
