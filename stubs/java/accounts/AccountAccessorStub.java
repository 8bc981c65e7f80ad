// Stand-in for the GMS account accessor stub's transaction code.
package accounts;

public final class AccountAccessorStub {
    public static final int descriptorCode = 2;
}
