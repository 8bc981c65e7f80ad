// Stand-in for the analytics service callback.
package analytics;

public class ServiceCallback {
    public AppMeasurementImpl service;
}
