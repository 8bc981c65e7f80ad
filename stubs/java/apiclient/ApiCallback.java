// Stand-in for a GMS API callback.
package apiclient;

public class ApiCallback {
}
