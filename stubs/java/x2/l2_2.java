// Stand-in for the x2 ad SDK's async result: holds the value it was made with.
package x2;

public class l2_2 {
    private final z0_2 value;

    public l2_2(z0_2 value) {
        this.value = value;
    }

    public z0_2 a() {
        return value;
    }
}
