// Stand-in for a multi-job receiver (selector 11).
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import analytics.MeasurementHost;

public class IndexedReceiver extends BroadcastReceiver {
    public final int selector;

    public IndexedReceiver(MeasurementHost host, int selector, int index) {
        this.selector = selector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("FA", "Receiver " + selector + ": " + intent.getAction());
    }
}
