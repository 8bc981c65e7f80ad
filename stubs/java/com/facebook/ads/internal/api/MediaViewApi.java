// Stand-in for the Audience Network media view API: stores what it is initialized with.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewConstructorParams;

public class MediaViewApi implements AdComponentViewApi {
    public MediaViewConstructorParams params;
    public MediaView view;

    public void initialize(MediaViewConstructorParams params, MediaView view) {
        this.params = params;
        this.view = view;
    }
}
