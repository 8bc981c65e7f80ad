// Stand-in for the analytics SDK's service callback: the service it reports to.
package analytics;

public class ServiceCallback {
    public AppMeasurementImpl service;

    public ServiceCallback(AppMeasurementImpl service) {
        this.service = service;
    }
}
