// Stand-in for the HTTP library's request: sends it with HttpURLConnection off the main thread and delivers the
// answer on the main looper.
package s1;

import android.os.Handler;
import android.os.Looper;

import gd.a_2;
import gd.b_2;
import gd.c_2;
import gd.d_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class p_2 {
    public final String url;
    public String a = "GET";
    public int b;
    public b_2 d = new b_2();
    /**
     * Never read here, so a failed request is sent once and is not retried as a retry policy
     * would.
     */
    public e5.k_2 l;
    public d_2 j;
    public c_2 g;

    public p_2(String url) {
        this.url = url;
    }

    public static p_2 h(String url) {
        return new p_2(url);
    }

    public p_2 g(String name, String value) {
        d.add(new a_2(name, value));
        return this;
    }

    public void i() {
        if (j != null) {
            j.onStart();
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = load(url, a, d, b);
                main.post(() -> {
                    if (g != null) {
                        g.a(body);
                    }
                    if (j != null) {
                        j.d();
                    }
                });
            } catch (IOException e) {
                main.post(() -> {
                    if (j != null) {
                        j.o(e);
                        j.d();
                    }
                });
            }
        }).start();
    }

    // Sends one request and returns the body of the answer. GET parameters go in the query, POST ones in a form body.
    public static String load(String url, String method, b_2 params, int timeout) throws IOException {
        StringBuilder form = new StringBuilder();
        for (a_2 param : params) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.name, "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.value == null ? "" : param.value, "UTF-8"));
        }
        boolean post = "POST".equals(method);
        String target = post || form.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + form;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        if (post) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
