// Stand-in for the async HTTP library's HttpGet: the URL and its header group.
package v9;

import java.util.ArrayList;

public class g_2 {
    public static class Headers {
        public final ArrayList t = new ArrayList();
    }

    public final String url;
    public final Headers t = new Headers();

    public g_2(String url) {
        this.url = url;
    }
}
