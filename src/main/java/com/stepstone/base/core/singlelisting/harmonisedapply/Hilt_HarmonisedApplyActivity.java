package com.stepstone.base.core.singlelisting.harmonisedapply;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import yy.b_2;

/**
 * Base activity that injects itself through the component manager as soon as a context becomes
 * available.
 */
public abstract class Hilt_HarmonisedApplyActivity extends HarmonisedActivity implements b_2 {
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private dagger.hilt.android.internal.managers.g_2 viewModelComponentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    Hilt_HarmonisedApplyActivity() {
        // The listener is registered in the constructor so injection runs before onCreate and any
        // field use.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new i.b_2() {
            @Override
            public void a(Context context) {
                Hilt_HarmonisedApplyActivity.this.inject();
            }
        });
    }

    private void initViewModelManager() {
        // The view model manager is only set up when the application itself exposes components;
        // otherwise it stays null.
        if (getApplication() instanceof b_2) {
            dagger.hilt.android.internal.managers.g_2 manager = getComponentManager().b();
            this.viewModelComponentManager = manager;
            if (manager.b()) {
                this.viewModelComponentManager.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Checked once without the lock and again inside it, so at most one manager is ever
        // created.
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
    public final Object p1() {
        return getComponentManager().p1();
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    protected void inject() {
        // The flag makes repeated context callbacks inject only once.
        if (!this.injected) {
            this.injected = true;
            ((HarmonisedApplyInjector) p1()).injectActivity((HarmonisedApplyActivity) yy.d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelManager();
    }

    @Override
    protected void onDestroy() {
        // The view model manager may be null, so it is only released when it was set up.
        super.onDestroy();
        dagger.hilt.android.internal.managers.g_2 manager = this.viewModelComponentManager;
        if (manager != null) {
            manager.a();
        }
    }
}
