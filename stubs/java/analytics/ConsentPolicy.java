// Stand-in for the analytics DMA consent: ad user data status and source.
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentPolicy {
    public final ConsentStatus adUserData;
    public final int source;
    public final String serialized;

    public ConsentPolicy(EnumMap<ConsentType, ConsentStatus> statuses, int source, String cps, String gdpr) {
        this.adUserData = statuses.getOrDefault(ConsentType.AD_USER_DATA, ConsentStatus.UNINITIALIZED);
        this.source = source;
        this.serialized = source + ":" + adUserData;
    }

    public ConsentPolicy(int source, Boolean adUserData, String cps, String gdpr) {
        this(ConsentSettings.map(ConsentType.AD_USER_DATA, ConsentStatus.of(adUserData)), source, cps, gdpr);
    }

    public static ConsentPolicy fromBundle(int source, Bundle bundle) {
        return new ConsentPolicy(ConsentSettings.map(ConsentType.AD_USER_DATA, ConsentStatus.of(bundle.getString("ad_user_data"))), source, null, null);
    }

    public static Boolean personalizedAdsFromBundle(Bundle bundle) {
        String value = bundle.getString("allow_personalized_ads");
        return value == null ? null : Boolean.valueOf(value);
    }

    public boolean hasValue() {
        return adUserData != ConsentStatus.UNINITIALIZED;
    }
}
