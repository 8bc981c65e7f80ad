// Stand-in for the ads SDK's ad manager binder stub: holds its event listener.
package adclient;

public class AdManagerStub {
    public AdEventListener listener;
}
