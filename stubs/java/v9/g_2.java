// Stand-in for the async HTTP library's HttpGet: the URL.
package v9;

public class g_2 {
    public final String url;

    public g_2(String url) {
        this.url = url;
    }
}
