// Stand-in for the analytics logger: one channel per level.
package analytics;

public class MeasurementLogger {
    public final AuditLogger info = new AuditLogger();
    public final AuditLogger debug = new AuditLogger();
    public final AuditLogger error = new AuditLogger();
    public final AuditLogger verbose = new AuditLogger();
    public final AuditLogger warning = new AuditLogger();
    public final AuditLogger notice = new AuditLogger();
}
