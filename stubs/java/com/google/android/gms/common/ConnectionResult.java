// Stand-in for the GMS connection result (0 = success).
package com.google.android.gms.common;

public class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    public boolean m() {
        return code == 0;
    }

    @Override
    public String toString() {
        // Prints the raw code, while Play services names the status and lists resolution and
        // message.
        return "ConnectionResult{statusCode=" + code + "}";
    }
}
