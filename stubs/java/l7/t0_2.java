// Stand-in for a Kotlin string-concatenation helper: the text followed by the value.
package l7;

public class t0_2 {
    public static String c0(Object value, String text) {
        return text + value;
    }
}
