// Stand-in for the Audience Network banner view: a RelativeLayout recording which configuration handler ran.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    Configuration apiConfig;
    Configuration inheritedConfig;

    public AdView(Context context) {
        super(context);
    }

    // Its own handling, which the ad-view API would take over.
    @Override
    protected void onConfigurationChanged(Configuration c) {
        apiConfig = c;
    }

    // Declared by hand, no inner class calls super, so javac synthesizes no accessor of this name.
    static void access$001(AdView view, Configuration c) {
        view.superOnConfigurationChanged(c);
    }

    private void superOnConfigurationChanged(Configuration c) {
        inheritedConfig = c;
        super.onConfigurationChanged(c);
    }
}
