// Stand-in for a multi-job receiver; selector 11 is the measurement triggers receiver.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import analytics.MeasurementHost;

public class IndexedReceiver extends BroadcastReceiver {
    public final MeasurementHost host;
    public final int selector;
    public final int index;

    public IndexedReceiver(MeasurementHost host, int selector, int index) {
        this.host = host;
        this.selector = selector;
        this.index = index;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("FA", "Receiver " + selector + " got " + intent.getAction());
    }
}
