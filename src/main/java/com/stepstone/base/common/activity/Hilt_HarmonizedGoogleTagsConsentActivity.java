package com.stepstone.base.common.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that injects the consent activity once a context is available.
 */
public abstract class Hilt_HarmonizedGoogleTagsConsentActivity extends ComponentActivity implements components.GeneratedComponentHolder {
    /**
     * volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private dagger.hilt.android.internal.managers.g_2 savedStateComponents;

    Hilt_HarmonizedGoogleTagsConsentActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        // Injection runs as soon as a context is attached
        addOnContextAvailableListener(
                new contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    // Hands the default creation extras to the holder when it asks for them
    private void initDefaultViewModelCreationExtras() {
        if (!(getApplication() instanceof components.GeneratedComponentHolder)) {
            return;
        }

        // Runs only when the application holds a generated component; otherwise
        // savedStateComponents stays null, and onDestroy checks for that.
        this.savedStateComponents = getComponentManager().b();

        if (this.savedStateComponents.b()) {
            this.savedStateComponents.c(getDefaultViewModelCreationExtras());
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking, so only one manager is created even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag stops a second injection if the context listener fires again.
     */
    protected void injectActivity() {
        if (injected) {
            return;
        }
        // Set before inject runs, so a failing inject is not retried.
        injected = true;
        ((ConsentActivityInjector) generatedComponent())
                .inject((HarmonizedGoogleTagsConsentActivity) components.UnsafeCasts.unsafeCast(this));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The extras are handed over after super.onCreate, once the activity is created.
        super.onCreate(savedInstanceState);
        initDefaultViewModelCreationExtras();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a component holder, because then the setup step
        // returned early.
        if (savedStateComponents != null){
            savedStateComponents.a();
        }

    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().p1();
    }
}
