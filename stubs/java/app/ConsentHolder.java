// Stand-in for the consent SDK's holder of the update requester.
package app;

import relay.ConsentRequester;

public class ConsentHolder {
    public ConsentRequester requester = new ConsentRequester();
}
