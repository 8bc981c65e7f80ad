// Stand-in for the HTTP library's parameter list.
package gd;

import java.util.ArrayList;

public class b_2 extends ArrayList<a_2> {
}
