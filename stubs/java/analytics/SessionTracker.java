// Stand-in for the analytics app identity and session tracker.
package analytics;

import components.ComponentContext;

public class SessionTracker extends ComponentContext {
    public final long timestamp;
    public String appId;
    public String gmpAppId;
    public String admobAppId;
    public String sessionKey;
    public int sessionResets;

    public SessionTracker(MeasurementHost host, long timestamp) {
        super(host);
        host.expectedCount++;
        this.timestamp = timestamp;
    }

    // Takes the app IDs from the host's options.
    public void initializeIdentity() {
        appId = host.context.getPackageName();
        gmpAppId = host.gmpAppId;
        admobAppId = host.admobAppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public void resetSession() {
        sessionResets++;
    }
}
