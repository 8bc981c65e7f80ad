// Stand-in for the Facebook app-events session info (opaque here).
package session;

public class SessionInfo {
}
