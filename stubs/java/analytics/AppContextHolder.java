// Stand-in for the analytics app context holder.
package analytics;

public class AppContextHolder {
}
