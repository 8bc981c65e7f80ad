// Stand-in for the x2 ad SDK's ad view: a FrameLayout with stored state and size.
package x2;

import android.content.Context;
import android.widget.FrameLayout;

public class b2 extends FrameLayout {
    public boolean moduleInitialized;
    public String adSessionId;
    public int currentWidth;
    public int currentHeight;
    public final z0_2 info = new z0_2();

    public b2(Context context) {
        super(context);
    }

    public boolean getModuleInitialized() {
        return moduleInitialized;
    }

    public z0_2 getInfo() {
        return info;
    }

    public int getCurrentWidth() {
        return currentWidth;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    public String getAdSessionId() {
        return adSessionId;
    }
}
