// Stand-in for the analytics consent settings: statuses and their source.
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        this.statuses = statuses;
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(map(ConsentType.AD_STORAGE, ConsentStatus.of(adStorage)), source);
        statuses.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(analyticsStorage));
    }

    static EnumMap<ConsentType, ConsentStatus> map(ConsentType type, ConsentStatus status) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(type, status);
        return map;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        ConsentSettings settings = new ConsentSettings(map(ConsentType.AD_STORAGE, ConsentStatus.of(bundle.getString("ad_storage"))), source);
        settings.statuses.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(bundle.getString("analytics_storage")));
        return settings;
    }

    // A lower source number has the higher precedence; an equal one may replace the stored value.
    public static boolean canOverride(int proposed, int stored) {
        return proposed <= stored;
    }

    public boolean hasAnySetting() {
        return statuses.values().stream().anyMatch(s -> s != ConsentStatus.UNINITIALIZED);
    }

    // Consent not denied counts as granted.
    public boolean isGranted(ConsentType type) {
        return statuses.get(type) != ConsentStatus.DENIED;
    }

    public boolean isAnalyticsStorageGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }
}
