/*
 * Base activity that lazily builds the job-ad activity's dependency component and injects
 * HarmonisedJobAdActivity once through HarmonisedJobAdInjector. Injection is triggered by a
 * context-available listener registered in the constructor; onCreate fetches the saved-state
 * holder for view models and onDestroy clears it.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HarmonisedJobAdActivity extends SCActivity implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by getComponentManager; volatile so a value written under lock is
     * visible to readers that skip the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * The saved-state holder for view models; stays null unless the application holds the app
     * component.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_HarmonisedJobAdActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HarmonisedJobAdActivity.this.inject();
            }
        });
    }

    /**
     * When the holder is invalid it is given the default creation extras, so view models created
     * later can get a SavedStateHandle.
     */
    private void initViewModelManager() {
        if (getApplication() instanceof GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder manager = getComponentManager().getSavedStateHandleHolder();
            this.viewModelComponentManager = manager;
            if (manager.isInvalid()) {
                this.viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: after the first creation no lock is taken, and the inner check
        // keeps concurrent first calls from building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag is set before injecting, so a repeated call returns without injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((HarmonisedJobAdInjector) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.<HarmonisedJobAdActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models bound in the component are built by it, while
        // others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder manager = this.viewModelComponentManager;
        if (manager != null) {
            manager.clear();
        }
    }
}
