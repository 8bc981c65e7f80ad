// Stand-in for the ads SDK's AdRequest.
package v3;

public class g_2 {
    public final f_2 builder;

    public g_2(f_2 builder) {
        this.builder = builder;
    }
}
