// Stand-in for a GMS API client: keeps what it is asked.
package api;

import accounts.AccountAccessor;

import java.util.Set;

public class ApiClient {
    public boolean signInRequired;
    public Set scopes;
    public SecurityException brokerError;
    public int serviceRequests;
    public AccountAccessor accessor;
    public String disconnectReason;
    public int disconnects;

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
        if (brokerError != null) {
            throw brokerError;
        }
        serviceRequests++;
        this.accessor = accessor;
    }

    public Set getScopes() {
        return scopes;
    }

    /**
     * This only keeps the reason and does not go on to disconnect, so disconnects stays unchanged,
     * unlike the GMS base client, which calls disconnect().
     */
    public void disconnect(String reason) {
        disconnectReason = reason;
    }

    public void disconnect() {
        disconnects++;
    }
}
