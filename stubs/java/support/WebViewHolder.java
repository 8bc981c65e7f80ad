// Stand-in for a web view: keeps scripts and URLs; evaluateJavascript can be made to fail.
package support;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class WebViewHolder {
    public final List<String> scripts = new ArrayList<>();
    public final List<String> urls = new ArrayList<>();
    public boolean evaluateUnsupported;

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        if (evaluateUnsupported) {
            throw new IllegalStateException("evaluateJavascript is not supported");
        }
        scripts.add(script);
    }

    public void loadUrl(String url) {
        urls.add(url);
    }
}
