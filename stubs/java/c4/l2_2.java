// Stand-in for the ads SDK's empty loader state.
package c4;

public class l2_2 {
}
