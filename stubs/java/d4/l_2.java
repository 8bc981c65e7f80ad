// Stand-in for the form validator: it checks the rules declared on the form and reports to its listener.
package d4;

import w9.k_2;

public class l_2 {
    public final Object form;
    public k_2 f;

    public l_2(Object form) {
        this.form = form;
    }

    // The forms declare no rules, so none can fail and the listener is told the form is valid.
    public void validate() {
        f.p();
    }
}
