// Stand-in for the HTTP library's request lifecycle listener: start, finish, and an I/O failure.
package gd;

import java.io.IOException;

public interface d_2 {
    void onStart();

    void d();

    void o(IOException error);
}
