/*
 * Callback that receives a completed ChainedTask; TaskExecutor registers one on each task it
 * holds, and NOOP ignores the call.
 */
package tasks;

public interface TaskListener {

    TaskListener NOOP = new TaskListener() {
        @Override
        public void onTaskCompleted(final ChainedTask task) {
            // Do nothing
        }
    };

    void onTaskCompleted(final ChainedTask task);
}
