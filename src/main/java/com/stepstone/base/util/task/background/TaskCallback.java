package com.stepstone.base.util.task.background;

/**
 * Receives the outcome of a background task: SCBackgroundTask calls exactly one of these, on the
 * thread its transformer observes on.
 */
public interface TaskCallback<RESULT> {

    void onSuccess(RESULT result);

    void onError(Throwable exception);
}
