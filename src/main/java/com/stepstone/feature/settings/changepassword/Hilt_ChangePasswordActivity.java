/*
 * Hilt base activity for ChangePasswordActivity. A single ActivityComponentManager is created
 * lazily under a lock. The listener added in the constructor fires when the context arrives and
 * injects the activity through ChangePasswordInjector, but only the first time. onCreate fetches a
 * SavedStateHandleHolder from the manager and onDestroy clears it. The default view-model factory
 * is replaced by Hilt's activity factory, which wraps the superclass factory.
 */
package com.stepstone.feature.settings.changepassword;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePasswordActivity extends HarmonisedActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile because getComponentManager reads it outside the lock and must see a completed
     * assignment.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_ChangePasswordActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registering the listener at construction time ensures it exists before the context
        // callback is dispatched.
        addContextListener();
    }

    // Injects dependencies as soon as a context is attached.
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ChangePasswordActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only a Hilt application yields a holder; otherwise the field stays null and onDestroy
        // clears nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // The holder receives extras only when it reports itself invalid.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Rechecked under the lock so that concurrent callers end up sharing one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is raised before the component call, so a repeated context callback cannot
        // inject twice.
        if (!this.injected) {
            this.injected = true;
            ((ChangePasswordInjector) generatedComponent()).inject((ChangePasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
