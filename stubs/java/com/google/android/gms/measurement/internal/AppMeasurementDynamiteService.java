// Stand-in for the measurement dynamite service: t = its host.
package com.google.android.gms.measurement.internal;

import analytics.MeasurementHost;

public class AppMeasurementDynamiteService {
    public MeasurementHost t;
}
