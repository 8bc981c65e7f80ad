// Stand-in for the analytics DMA consent: ad user data status and source.
package analytics;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentPolicy {
    public final ConsentStatus adUserData;
    public final int source;
    public final String serialized;

    public ConsentPolicy(EnumMap<ConsentType, ConsentStatus> statuses, int source, String cps, String gdpr) {
        this(source, statuses.get(ConsentType.AD_USER_DATA));
    }

    public ConsentPolicy(int source, Boolean adUserData, String cps, String gdpr) {
        this(source, ConsentStatus.of(adUserData));
    }

    public ConsentPolicy(int source, ConsentStatus adUserData) {
        this.adUserData = adUserData;
        this.source = source;
        this.serialized = source + ":" + adUserData;
    }

    public static ConsentPolicy fromBundle(int source, Bundle bundle) {
        return new ConsentPolicy(ConsentSettings.fromBundle(source, bundle).statuses, source, null, null);
    }

    public static Boolean personalizedAdsFromBundle(Bundle bundle) {
        String value = bundle.getString("allow_personalized_ads");
        return value == null ? null : Boolean.valueOf(value);
    }

    public boolean hasValue() {
        return adUserData != ConsentStatus.UNINITIALIZED;
    }
}
