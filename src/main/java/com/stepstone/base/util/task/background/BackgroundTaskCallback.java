package com.stepstone.base.util.task.background;

/**
 * A TaskCallback for callers that only act on the result. SCBackgroundTask logs every error before
 * delivering it, so by default nothing more is done with it here.
 */
public interface BackgroundTaskCallback<RESULT> extends TaskCallback<RESULT> {

    @Override
    default void onError(Throwable exception) {
    }
}
