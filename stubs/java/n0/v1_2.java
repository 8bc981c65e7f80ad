// Stand-in for androidx.core's window-insets builder below API 29.
package n0;

public class v1_2 {
}
