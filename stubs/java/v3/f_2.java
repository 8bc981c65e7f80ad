// Stand-in for the ads SDK's AdRequest.Builder.
package v3;

public class f_2 {
}
