// Stand-in for a GMS API manager entry.
package apiclient;

import accounts.AccountAccessor;

import api.ApiClient;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ApiManager {
    public final Owner owner = new Owner();
    public final Object apiKey = new Object();
    public final ApiClient client = new ApiClient();
    public boolean ready;
    public AccountAccessor accountAccessor;
    public Set scopes;
    public ConnectionResult failure;

    /**
     * Only records the result; nothing is retried or reported.
     */
    public void onFailure(ConnectionResult result) {
        failure = result;
    }

    public static class Owner {
        public final Map<Object, ApiClientEntry> clients = new HashMap<>();
    }
}
