package com.stepstone.base.common.content;

/**
 * Told by a cancelled offer-list loader task once it has really stopped, so the next task can start.
 */
public interface CancelCallback {

    /**
     * For a cancel that nothing waits on.
     */
    CancelCallback NO_OP = new CancelCallback() {
        @Override
        public void onCancelled() {
        }
    };

    void onCancelled();
}
