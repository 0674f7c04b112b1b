package com.stepstone.base.common.content.task;

import com.stepstone.base.common.content.CancelCallback;

/**
 * One job of SCOfferListLoaderProxy's queue, run on its loader thread. A task that cannot be queued is dropped
 * when another is already waiting or running.
 */
public abstract class LoaderTask {

    public abstract void execute();

    /**
     * Stops the task; the callback is told once it has stopped.
     */
    public abstract void cancel(CancelCallback callback);

    public boolean canBeQueued() {
        return true;
    }
}
