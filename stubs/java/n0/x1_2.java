// Stand-in for androidx.core's window-insets builder for API 30 and up.
package n0;

public class x1_2 extends w1_2 {
}
