// Stand-in for the GMS task executors.
package tasks;

import executors.InlineExecutor;

public final class TaskDefaults {
    public static final InlineExecutor directExecutor = new InlineExecutor();
}
