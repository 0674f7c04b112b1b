/*
 * Base activity that wires HarmonizedExternalLinkActivity into Hilt. Injection runs once, from the
 * context-available listener that the constructor registers; ComponentActivity fires that listener
 * inside super.onCreate. It casts the lazily built activity component to
 * HarmonizedExternalLinkInjector. onCreate then fetches a SavedStateHandleHolder for view models,
 * onDestroy clears it, and the default view model factory goes through Hilt's activity factory.
 */
package com.stepstone.base.common.activity.web;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HarmonizedExternalLinkActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in getComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager activityComponentManager;
  /**
   * Stays null when the Application is not a GeneratedComponentManager, which is why onDestroy
   * checks for null before clearing.
   */
  private SavedStateHandleHolder componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards injectActivity so that a repeated context-available callback or a direct call does not
   * inject twice.
   */
  private boolean injected = false;

  Hilt_HarmonizedExternalLinkActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_HarmonizedExternalLinkActivity.this.injectActivity();
      }
    });
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the inject call, so an exception thrown during injection is not
      // retried on a later call.
      injected = true;
      ((HarmonizedExternalLinkInjector) generatedComponent()).inject(((HarmonizedExternalLinkActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first because that is where the context listener fires and fields get
    // injected.
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (componentManager != null) {
      componentManager.clear();
    }
  }

  private void injectIfNeeded() {
    // For any other Application type this step is skipped and componentManager stays null.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      componentManager = getComponentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given the activity's default view model creation
      // extras.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(
            getDefaultViewModelCreationExtras()
        );
      }
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models are built by Hilt and all others fall back
    // to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call builds the component manager through getComponentManager.
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }
}
