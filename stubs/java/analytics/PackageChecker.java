// Stand-in for the analytics SDK's package checker: answers what it is given, asks Android the rest.
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.v0_2;

import components.ComponentContext;

public class PackageChecker extends ComponentContext {
    public boolean debugApp;
    public boolean triggersSupported;
    public boolean appEligible;

    public PackageChecker(MeasurementHost host) {
        super(host);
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

    // A stored ID that differs from the current one is a change; a first ID is not.
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return changed(gmpAppId, storedGmpAppId) || changed(admobAppId, storedAdmobAppId);
    }

    private static boolean changed(String id, String stored) {
        return !TextUtils.isEmpty(stored) && !stored.equals(id);
    }
}
