// Stand-in for a stored String preference.
package prefs;

public class RemoteConfigFlag extends Value<String> {
}
