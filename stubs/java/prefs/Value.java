// Stand-in for a stored preference value: returns what was set.
package prefs;

public class Value<T> {
    public T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
