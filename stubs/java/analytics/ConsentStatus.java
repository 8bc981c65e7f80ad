// Stand-in for the analytics consent status.
package analytics;

public enum ConsentStatus {
    UNINITIALIZED, GRANTED, DENIED;

    public static ConsentStatus of(Boolean granted) {
        return granted == null ? UNINITIALIZED : granted ? GRANTED : DENIED;
    }

    public static ConsentStatus of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
