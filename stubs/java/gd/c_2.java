// Stand-in for the HTTP library's response callback: gets the body of the answer.
package gd;

public interface c_2 {
    void a(String response);
}
