// Stand-in for the messenger IPC client's request error.
package app.dispatch2;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
