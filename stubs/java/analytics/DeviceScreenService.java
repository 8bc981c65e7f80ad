// Stand-in for the device's measurement service (another program): keeps the screen it is sent.
package analytics;

public class DeviceScreenService implements RemoteScreenService {
    public final ScreenInfo screen = new ScreenInfo();

    @Override
    public void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) {
        screen.screenId = screenId;
        screen.screenName = screenName;
        screen.screenClass = screenClass;
    }
}
