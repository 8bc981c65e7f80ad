// Stand-in for androidx.core's font-style extractor interface (weight, italic).
package f0;

public interface n_2 {
    int f(Object font);

    boolean j(Object font);
}
