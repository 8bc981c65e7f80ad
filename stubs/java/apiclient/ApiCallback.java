// Stand-in for a Play services API callback.
package apiclient;

public class ApiCallback {
}
