// Stand-in for a listener event.
package events;

public class ListenerEvent {
}
