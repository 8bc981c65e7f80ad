// Stand-in for the HTTP library's request builder: hands the request on to s1.p_2, which sends it.
package http;

import gd.c_2;

import s1.p_2;

public class HttpRequest {
    public final String url;
    public String method;
    public int timeout;
    public c_2 listener;

    public HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    public void execute() {
        p_2 request = p_2.h(url);
        request.a = method;
        request.b = timeout;
        request.g = listener;
        request.i();
    }
}
