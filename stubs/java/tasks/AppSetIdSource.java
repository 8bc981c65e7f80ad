// Stand-in for the app set ID task source: a task that completes at most once.
package tasks;

import ids.AppSetIdInfo;

public class AppSetIdSource extends TaskCompletion {
    public void complete(AppSetIdInfo info) {
        setResult(info);
    }

    public void fail(Exception e) {
        setException(e);
    }

    public boolean trySetError(Exception e) {
        return trySet(null, e, false);
    }
}
