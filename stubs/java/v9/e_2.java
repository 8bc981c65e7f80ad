// Stand-in for the async HTTP library's request runnable: sends the GET and hands the answer to the handler.
package v9;

import gd.b_2;

import java.io.IOException;

import s1.p_2;

public class e_2 implements Runnable {
    public final g_2 request;
    public final c_2 handler;

    public e_2(Object client, Object context, g_2 request, c_2 handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        Runnable answer;
        try {
            String body = p_2.load(request.url, "GET", new b_2(), 30000);
            answer = () -> handler.a(body);
        } catch (IOException e) {
            answer = () -> handler.f(e);
        }
        if (handler.c || handler.handler == null) {
            answer.run();
        } else {
            handler.handler.post(answer);
        }
    }
}
