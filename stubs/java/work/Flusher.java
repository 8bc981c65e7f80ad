// Stand-in for a library flusher: counts its flushes.
package work;

public class Flusher {
    public int runs;

    public void flush() {
        runs++;
    }
}
