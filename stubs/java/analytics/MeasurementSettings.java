// Stand-in for the analytics settings: the flags and values it is given.
package analytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MeasurementSettings {
    public final Set<MeasurementFlags> enabledFlags = new HashSet<>();
    public final Map<String, ConsentStatus> statuses = new HashMap<>();
    public final Map<String, Boolean> booleans = new HashMap<>();
    public String debugAppId;
    public boolean disabled;
    public boolean skipComponentCheck;
    public boolean collectionSetting;
    public AppContextHolder contextHolder;

    public boolean isEnabled(String appId, MeasurementFlags flag) {
        return enabledFlags.contains(flag);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public ConsentStatus getConsentStatus(String key) {
        return statuses.getOrDefault(key, ConsentStatus.UNINITIALIZED);
    }

    public Boolean getBoolean(String key) {
        return booleans.get(key);
    }

    public boolean skipsComponentCheck() {
        return skipComponentCheck;
    }

    public boolean hasCollectionSetting() {
        return collectionSetting;
    }
}
