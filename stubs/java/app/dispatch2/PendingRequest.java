// Stand-in for a pending IPC request: its ID and the error it was rejected with.
package app.dispatch2;

public class PendingRequest {
    public final int requestId;
    public ClientException rejection;

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }

    public void reject(ClientException e) {
        rejection = e;
    }
}
