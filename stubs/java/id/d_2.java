// Stand-in for the HTTP library's Header type.
package id;

public interface d_2 {
}
