// Stand-in for the Facebook device-login dialog: counts its poll steps.
package com.facebook.login;

public class DeviceAuthDialog {
    public int steps;

    public void l0() {
        steps++;
    }
}
