// Stand-in for the Play services account accessor stub's transaction code.
package accounts;

public final class AccountAccessorStub {
    public static final int descriptorCode = 2;
}
