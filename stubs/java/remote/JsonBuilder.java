// Stand-in for a toString builder's value node.
package remote;

public class JsonBuilder {
    public JsonBuilder next;
    public Object value;
}
