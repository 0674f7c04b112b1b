package com.stepstone.base.util.fcm.multipleoffers.step;

import app.di3.ScopeManager;

/**
 * Base class for steps. Its constructor injects the subclass's fields.
 */
public abstract class AbstractStep {
    /**
     * Injection happens before the subclass constructor body runs, so injected fields are already
     * available there.
     */
    public AbstractStep() {
        // Fills the @Inject fields of the concrete step
        ScopeManager.injectIntoBaseScope(this);
    }
}
