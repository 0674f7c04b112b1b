/*
 * Runs a fixed set of ChainedTasks once. Tasks are added while the executor is IDLE, and execute()
 * switches it to RUNNING and starts each task. Each completion is posted to the main looper, where
 * the task is removed. When the set becomes empty the executor becomes FINISHED and notifies the
 * ExecutionListener. No path returns to IDLE, so an executor cannot be reused.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.util3.Preconditions;
import app.log.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds lists of {@link ChainedTask} to be executed.
 */

public class TaskExecutor {

    private enum ExecutorState {
        IDLE,
        RUNNING,
        FINISHED
    }

    /**
     * Completions are posted to the main looper, so removals from tasks and the final callback all
     * happen on the main thread whatever thread the task finishes on.
     */
    private TaskListener taskListener = new TaskListener() {
        @Override
        public void onTaskCompleted(final ChainedTask task) {
            getHandler(TaskExecutor.this).post(new Runnable() {
                @Override
                public void run() {
                    handleTaskDone(TaskExecutor.this, task);
                }
            });
        }
    };
    /**
     * As a HashSet, adding the same task twice keeps one entry, so it is waited for only once.
     */
    private Set<ChainedTask> tasks = new HashSet<ChainedTask>();
    private ExecutorState state = ExecutorState.IDLE;
    private ExecutionListener listener = ExecutionListener.NOOP;
    private Handler handler = new Handler(Looper.getMainLooper());

    static Handler getHandler(TaskExecutor executor) {
        return executor.handler;
    }

    static void handleTaskDone(TaskExecutor executor, ChainedTask task) {
        executor.finishTask(task);
    }

    private void finishTask(ChainedTask task) {
        // The completion listener is cleared before removal, so another completion from the same
        // task no longer reaches this executor.
        task.resetCompletionListener();
        this.tasks.remove(task);
        // Only the completion that empties the set changes the state and notifies the listener, so
        // the listener is called once per run.
        if (this.tasks.isEmpty()) {
            this.state = ExecutorState.FINISHED;
            this.listener.onExecutionFinished();
        }
    }

    public void addTask(final ChainedTask task) {
        Preconditions.checkNotNullWithMessage(task, "task cannot be NULL");
        // Tasks can be added only before execute(); later additions throw.
        Preconditions.check(this.state == ExecutorState.IDLE, "cannot add task while executor is running or finished");
        this.tasks.add(task);
        task.setCompletionListener(this.taskListener);
    }

    public void execute(final ExecutionListener listener) {
        Logger.d("Executing asynchronous tasks on thread: %s", Thread.currentThread().toString());
        this.listener = Preconditions.checkNotNullWithMessage(listener, "listener cannot be NULL");
        // An empty set is rejected, since no completion would ever arrive to fire the listener.
        Preconditions.check(!this.tasks.isEmpty(), "no tasks to execute");
        Preconditions.check(this.state == ExecutorState.IDLE, "cannot execute while executor is running or finished");
        this.state = ExecutorState.RUNNING;
        // Tasks are started in HashSet iteration order, which does not follow the order they were
        // added.
        for (final ChainedTask task : this.tasks) {
            task.startTrace();
        }
    }
}
