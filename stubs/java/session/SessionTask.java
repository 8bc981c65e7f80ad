// Stand-in for the Facebook activity-lifecycle task: the activity it was made for.
package session;

public class SessionTask {
    public String activityName;

    public SessionTask(String activityName) {
        this.activityName = activityName;
    }
}
