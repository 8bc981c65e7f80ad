// Stand-in for the Play services account accessor binder interface.
package accounts;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
