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
        this(new EnumMap<>(ConsentType.class), source);
        statuses.put(ConsentType.AD_STORAGE, ConsentStatus.of(adStorage));
        statuses.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(analyticsStorage));
    }

    // Each type is read under its lower-case name.
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        ConsentSettings settings = new ConsentSettings(new EnumMap<>(ConsentType.class), source);
        for (ConsentType type : ConsentType.values()) {
            settings.statuses.put(type, ConsentStatus.of(bundle.getString(type.name().toLowerCase())));
        }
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
