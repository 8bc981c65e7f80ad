// Stand-in for the analytics SDK's app context holder.
package analytics;

public class AppContextHolder {
}
