// Stand-in for the GMS account accessor binder interface.
package accounts;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
