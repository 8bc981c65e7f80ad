// Stand-in for the messenger IPC client's job (selector 0: send the queued requests).
package app.dispatch2;

import android.util.Log;

public class ConnectionTask implements Runnable {
    public final int selector;

    public ConnectionTask(MessengerIpcClient client, int selector) {
        this.selector = selector;
    }

    @Override
    public void run() {
        Log.d("MessengerIpcClient", "Job " + selector);
    }
}
