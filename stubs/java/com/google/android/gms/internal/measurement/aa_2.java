// Stand-in for a measurement flag supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class aa_2 {
    public static final Supplier<da_2> u = da_2::new;
}
