// Stand-in for a Play services API client: keeps what it was asked for; getRemoteService throws when brokerError is set.
package api;

import accounts.AccountAccessor;

import java.util.Set;

public class ApiClient {
    public boolean signInRequired;
    public Set scopes;
    public SecurityException brokerError;
    public int serviceRequests;
    public AccountAccessor accessor;
    public Set requestedScopes;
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
        requestedScopes = scopes;
    }

    public Set getScopes() {
        return scopes;
    }

    public void disconnect(String reason) {
        disconnectReason = reason;
        disconnect();
    }

    public void disconnect() {
        disconnects++;
    }
}
