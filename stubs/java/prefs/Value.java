// Stand-in for a stored preference value.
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
