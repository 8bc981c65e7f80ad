// Stand-in for the messenger IPC client's connection job (selector 0: send the queued requests).
package app.dispatch2;

import android.util.Log;

public class ConnectionTask implements Runnable {
    public final MessengerIpcClient client;
    public final int selector;

    public ConnectionTask(MessengerIpcClient client, int selector) {
        this.client = client;
        this.selector = selector;
    }

    @Override
    public void run() {
        Log.d("MessengerIpcClient", "Connection job " + selector);
    }
}
