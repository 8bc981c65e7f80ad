// Stand-in for the form validator's Rule: holds the failure message.
package l0;

public class h_2 {
    public Object t_3;
}
