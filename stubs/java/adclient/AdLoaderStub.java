// Stand-in for the ads SDK's ad loader binder stub: holds its manager.
package adclient;

public class AdLoaderStub {
    public AdManagerStub manager = new AdManagerStub();
}
