// Stand-in for the Audience Network media view's constructor parameters: holds the context.
package com.facebook.ads;

import android.content.Context;

public class MediaViewConstructorParams {
    private final Context context;

    public MediaViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
