package di;

import java.util.concurrent.Executor;

/**
 * Runs use case work off the main thread; use cases turn it into their subscribe scheduler.
 */
public interface ThreadExecutor extends Executor {
}
