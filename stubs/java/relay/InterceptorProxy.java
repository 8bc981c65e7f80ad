// Stand-in for a library proxy: holds the object it hands calls to.
package relay;

public class InterceptorProxy {
    public Object target;

    public InterceptorProxy(Object target) {
        this.target = target;
    }
}
