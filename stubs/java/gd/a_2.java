// Stand-in for the HTTP library's NameValuePair: one request parameter.
package gd;

public class a_2 {
    public final String name;
    public final String value;

    public a_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
