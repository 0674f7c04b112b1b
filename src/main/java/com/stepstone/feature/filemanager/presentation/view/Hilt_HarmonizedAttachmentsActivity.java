/*
 * Connects HarmonizedAttachmentsActivity to Hilt. The constructor registers a context listener,
 * and that listener injects members through a lazily built ActivityComponentManager. onCreate then
 * attaches a saved-state holder, and onDestroy clears it.
 */
package com.stepstone.feature.filemanager.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class of {@link HarmonizedAttachmentsActivity}: owns the component manager and injects
 * the activity once its context is available.
 */
public abstract class Hilt_HarmonizedAttachmentsActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleHelper;

  /**
   * volatile so the double-checked null test in getComponentManager can see a fully built manager
   * without entering the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object lock = new Object();
  /**
   * Set before the inject call, so a repeated context callback does not inject a second time.
   */
  private boolean injected = false;

  Hilt_HarmonizedAttachmentsActivity() {
    // Registering here, before any lifecycle callback, means injection happens when
    // ComponentActivity dispatches context availability during its own onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectMembers();
          }
        });
  }

  private void initLifecycleHelper() {
    // The holder is set up only when the Application is itself a component manager; otherwise
    // lifecycleHelper stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // populated is left alone.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(
            getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@code getComponentManager}; can be overridden if a
   * custom {@link dagger.hilt.android.internal.managers.ActivityComponentManager} should be returned.
   * */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps ComponentActivity's default factory so Hilt can supply view models and fall back to
    // the default one for the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((HarmonizedAttachmentsInjector) generatedComponent()).injectActivity((HarmonizedAttachmentsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By this point super.onCreate has already fired the context listener, so injected members are
    // available.
    initLifecycleHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) { lifecycleHelper.clear(); }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
