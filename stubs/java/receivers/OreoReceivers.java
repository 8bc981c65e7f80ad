// Stand-in for the API 26 receiver registration helper: the same call as TiramisuReceivers.register.
package receivers;

public final class OreoReceivers extends TiramisuReceivers {
}
