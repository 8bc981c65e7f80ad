// Stand-in for the GMS messenger IPC client.
package app.dispatch2;

import android.util.SparseArray;

import java.util.concurrent.ScheduledExecutorService;

import remote.IMessengerCompat;

public class MessengerIpcClient {
    public final Owner owner;
    public IMessengerCompat messenger;
    public int state;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public String failure;
    public int idleChecks;

    public MessengerIpcClient(ScheduledExecutorService executor) {
        owner = new Owner(executor);
    }

    /**
     * Only keeps the message. The code is ignored, and no pending request is rejected.
     */
    public void onConnectionFailed(int code, String message) {
        failure = message;
    }

    public void checkIdle() {
        idleChecks++;
    }

    public static class Owner {
        public final ScheduledExecutorService executor;

        public Owner(ScheduledExecutorService executor) {
            this.executor = executor;
        }
    }
}
