// Stand-in for the x2 ad SDK's ad container: holds its id.
package x2;

public class s0_2 {
    public int D;
}
