// Stand-in for the analytics SDK's app identity and session tracker: stores its IDs and counts resets.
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
        this.timestamp = timestamp;
    }

    public void initializeIdentity() {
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
