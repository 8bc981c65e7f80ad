/*
 * Wraps one AdView as an AdViewParentApi, so that code holding only that interface can route
 * configuration changes back into the wrapped view's own handling.
 */
package com.facebook.ads;

import android.content.res.Configuration;

import com.facebook.ads.internal.api.AdViewParentApi;

public final class a_2 implements AdViewParentApi {
    public final AdView t;

    public a_2(AdView adView) {
        this.t = adView;
    }

    @Override // com.facebook.ads.internal.api.AdViewParentApi
    public final void onConfigurationChanged(Configuration configuration) {
        // hands the change to AdView's inherited implementation
        AdView.access$001(this.t, configuration);
    }
}
