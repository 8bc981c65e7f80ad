// Stand-in for the API 26 receiver registration helper.
package receivers;

public final class OreoReceivers extends TiramisuReceivers {
}
