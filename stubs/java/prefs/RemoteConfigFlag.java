// Stand-in for a stored String preference: returns what was set.
package prefs;

public class RemoteConfigFlag {
    public String value;

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }
}
