// Stand-in for the analytics package checker: stored answers, Android for the rest.
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.v0_2;

import components.ComponentContext;

import java.util.Objects;

public class PackageChecker extends ComponentContext {
    public boolean debugApp;
    public boolean triggersSupported;
    public boolean appEligible;

    public PackageChecker(MeasurementHost host) {
        super(host);
        host.expectedCount++;
    }

    public void initializeTools() {
    }

    public boolean isDebugApp(String appId, String debugAppId) {
        return debugApp;
    }

    public boolean supportsTriggers() {
        return triggersSupported;
    }

    public boolean isAppEligible() {
        return appEligible;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkSelfPermission(permission) == 0;
    }

    // Sends the value in a bundle under "r".
    public void sendLong(v0_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.g0(bundle);
        } catch (RemoteException e) {
            getLogger().warning.logWithArg(e, "Error returning long value to wrapper");
        }
    }

    public static boolean isReceiverEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver");
    }

    public static boolean isServiceEnabled(Context context) {
        return isEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
    }

    private static boolean isEnabled(Context context, String name) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name)) == 1;
    }

    // True when either ID differs from the stored one.
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return !Objects.equals(gmpAppId, storedGmpAppId) || !Objects.equals(admobAppId, storedAdmobAppId);
    }
}
