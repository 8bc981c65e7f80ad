// Stand-in for the Audience Network ad view's parent API: the inherited configuration handling.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
