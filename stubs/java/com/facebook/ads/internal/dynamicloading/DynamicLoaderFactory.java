// Stand-in for the Audience Network dynamic loader factory: hands out a loader making plain media view APIs.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.MediaViewApi;

public class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context context) {
        return MediaViewApi::new;
    }
}
