// Stand-in for the consent SDK's update requester: holds its manager, counts update requests.
package relay;

import consent.ConsentManager;

public class ConsentRequester {
    public Object manager = new ConsentManager();
    public int updates;

    public void requestUpdate() {
        updates++;
    }
}
