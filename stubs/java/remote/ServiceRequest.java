// Stand-in for a trigger registration request: keeps its error.
package remote;

public class ServiceRequest {
    public Object owner;
    public Object trigger;
    public Throwable error;

    public ServiceRequest(Object owner, Object trigger) {
        this.owner = owner;
        this.trigger = trigger;
    }

    public void onError(Throwable error) {
        this.error = error;
    }
}
