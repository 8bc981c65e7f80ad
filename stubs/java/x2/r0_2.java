// Stand-in for the x2 ad SDK's ad web view: stored state, and the scripts it was asked to evaluate.
package x2;

import java.util.ArrayList;
import java.util.List;

public class r0_2 {
    // Whether the module is initialized.
    public boolean V;
    public boolean enableMessages;
    public String adSessionId;
    public String adId;
    public String redirectUrl;
    public int adcModuleId;
    public s0_2 parentContainer;
    public final z0_2 info = new z0_2();
    public final List<String> scripts = new ArrayList<>();

    public static String p(r0_2 view) {
        return view.redirectUrl;
    }

    public boolean getModuleInitialized() {
        return V;
    }

    public boolean getEnableMessages() {
        return enableMessages;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public String k() {
        return adId;
    }

    public int getAdcModuleId() {
        return adcModuleId;
    }

    public s0_2 getParentContainer() {
        return parentContainer;
    }

    public z0_2 getInfo() {
        return info;
    }

    public void d(String script) {
        scripts.add(script);
    }
}
