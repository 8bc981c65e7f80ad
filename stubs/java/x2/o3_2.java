// Stand-in for the x2 ad SDK's single-value async callback.
package x2;

public interface o3_2 {
    void c(Object result);
}
