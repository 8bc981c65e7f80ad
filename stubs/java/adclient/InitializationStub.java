// Stand-in for the ads SDK's initialization binder stub: holds the completion callback.
package adclient;

import com.google.android.gms.internal.ads.km;

public class InitializationStub {
    public km callback;
}
