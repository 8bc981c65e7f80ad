// Stand-in for the HTTP library's retry policy: the retry count and back-off it is given.
package e5;

public class k_2 {
    public final int a;
    public final int b;

    public k_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
