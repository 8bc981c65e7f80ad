// Stand-in for the Audience Network media view: a FrameLayout holding its constructor params and component APIs.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.MediaViewApi;

public class MediaView extends FrameLayout {
    AdComponentViewApi mAdComponentViewApi;
    MediaViewApi mMediaViewApi;
    MediaViewConstructorParams mConstructorParams;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new MediaViewConstructorParams(context);
    }

    void attachAdComponentViewApi(AdComponentViewApi api) {
        mAdComponentViewApi = api;
    }
}
