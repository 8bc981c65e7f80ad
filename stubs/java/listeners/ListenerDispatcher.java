// Stand-in for a listener dispatcher: keeps each event dispatched to it.
package listeners;

import events.ListenerEvent;

import java.util.ArrayList;
import java.util.List;

public class ListenerDispatcher {
    public final List<ListenerEvent> events = new ArrayList<>();

    public static void dispatch(ListenerDispatcher dispatcher, ListenerEvent event) {
        dispatcher.events.add(event);
    }
}
