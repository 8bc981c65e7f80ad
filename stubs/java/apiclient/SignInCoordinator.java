// Stand-in for the GMS sign-in coordinator.
package apiclient;

import api.ApiClient;

import java.util.Set;

public class SignInCoordinator {
    public final ApiManager callbacks;
    /**
     * A fresh client, not built from the given scopes.
     */
    public final ApiClient signInClient = new ApiClient();
    public Set scopes;

    public SignInCoordinator(ApiManager callbacks, Set scopes) {
        this.callbacks = callbacks;
        this.scopes = scopes;
    }
}
