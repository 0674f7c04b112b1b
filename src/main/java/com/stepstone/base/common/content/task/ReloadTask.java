package com.stepstone.base.common.content.task;

/**
 * Reloads the offer list; one reload at a time, so a second one is not queued.
 */
public abstract class ReloadTask extends LoaderTask {

    @Override
    public boolean canBeQueued() {
        return false;
    }
}
