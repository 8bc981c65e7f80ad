// Stand-in for a toString builder: "Name{value, ...}".
package text;

import remote.JsonBuilder;

public class ToStringBuilder {
    private final String name;
    private final JsonBuilder head = new JsonBuilder();
    public JsonBuilder tail = head;

    public ToStringBuilder(String name, int flags) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (JsonBuilder node = head.next; node != null; node = node.next) {
            sb.append(node.value).append(node.next == null ? "" : ", ");
        }
        return sb.append('}').toString();
    }
}
