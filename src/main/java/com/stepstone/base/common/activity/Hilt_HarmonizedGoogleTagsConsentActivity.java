/*
 * Base for the consent activity that wires it into Hilt dependency injection. The constructor
 * registers a context listener, and when a context becomes available injectActivity casts the
 * activity component to ConsentActivityInjector and fills the activity's members, guarded by a
 * flag so this happens once. The component manager is created lazily under a lock and shared by
 * injection, the view model factory path and the saved-state holder, which onCreate sets up and
 * onDestroy clears.
 */
package com.stepstone.base.common.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HarmonizedGoogleTagsConsentActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked first check in getComponentManager sees a fully built manager once
     * another thread has assigned it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private SavedStateHandleHolder savedStateComponents;

    Hilt_HarmonizedGoogleTagsConsentActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        // Injection runs as soon as a context is attached
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    // Hands the default creation extras to the holder when it asks for them
    private void initDefaultViewModelCreationExtras() {
        // Without an application that manages components there is no holder to set up, so
        // savedStateComponents stays null and onDestroy skips clearing it.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        this.savedStateComponents = getComponentManager().getSavedStateHandleHolder();

        // Extras are handed over only while isInvalid() returns true, so a holder that already has
        // them is left unchanged.
        if (this.savedStateComponents.isInvalid()) {
            this.savedStateComponents.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null check under componentLock stops two threads that
        // both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per activity instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Wraps the inherited factory with the activity's Hilt factory, passing the inherited one in
     * as the delegate.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void injectActivity() {
        // The flag turns repeated context callbacks into no-ops, so members are injected only once
        // per instance.
        if (injected) {
            return;
        }
        injected = true;
        ((ConsentActivityInjector) generatedComponent())
                .inject((HarmonizedGoogleTagsConsentActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultViewModelCreationExtras();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early or never ran, hence the check before clearing.
        if (savedStateComponents != null){
            savedStateComponents.clear();
        }

    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
