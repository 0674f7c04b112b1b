/*
 * Callback run when a TaskExecutor's last task finishes; NOOP ignores it and serves as the
 * non-null default.
 */
package tasks;

public interface ExecutionListener {

    ExecutionListener NOOP = new ExecutionListener() {
        @Override
        public void onExecutionFinished() {
            // Do nothing
        }
    };

    void onExecutionFinished();
}
