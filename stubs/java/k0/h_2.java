// Stand-in for androidx.core's font info: weight and italic.
package k0;

public class h_2 {
    public int c;
    public boolean d;
}
