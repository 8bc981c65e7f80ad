// Stand-in for the measurement SDK's activity service: holds its logger, settings, prefs and session manager.
package measurement;

import analytics.MeasurementLogger;
import analytics.MeasurementSettings;

public class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementSettings settings = new MeasurementSettings();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final SessionManager sessionManager = new SessionManager();
    public boolean inBackground;

    public void checkOnWorkerThread() {
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public MeasurementPrefs preferences() {
        return prefs;
    }

    public MeasurementSettings config() {
        return settings;
    }
}
