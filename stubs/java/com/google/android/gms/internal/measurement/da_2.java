// Stand-in for a measurement flag holder.
package com.google.android.gms.internal.measurement;

public class da_2 {
}
