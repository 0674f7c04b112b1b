package di;

import io.reactivex.Scheduler;

/**
 * The thread that use case results are delivered on.
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
