// Stand-in for the measurement SDK's went-to-background event: the service proxy and the two times.
package measurement;

import relay.InterceptorProxy;

public class BackgroundEvent {
    public InterceptorProxy proxy;
    public long elapsedTime;
    public long timestampMillis;

    public BackgroundEvent(InterceptorProxy proxy, long elapsedTime, long timestampMillis) {
        this.proxy = proxy;
        this.elapsedTime = elapsedTime;
        this.timestampMillis = timestampMillis;
    }
}
