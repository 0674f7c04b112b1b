/*
 * Base class that injects AuthenticationActivity through a Hilt activity component. The
 * constructor registers a context-available listener that calls injectActivity. injectActivity
 * obtains the lazily created ActivityComponentManager, casts its component to
 * AuthenticationActivityInjector and injects the subclass. onCreate then hands default view-model
 * creation extras to the saved-state holder, and onDestroy clears that holder.
 */
package com.stepstone.feature.login.presentation.authentication;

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

public abstract class Hilt_AuthenticationActivity extends HarmonisedActivity implements GeneratedComponentManager<Object> {

  // Lazily created manager that holds the activity component.
  private volatile ActivityComponentManager activityComponentManager;

  // Set once the application provides components; cleared in onDestroy.
  private SavedStateHandleHolder lifecycleComponentManager;

  /**
   * Guards the lazy creation in getComponentManager so that concurrent callers build at most one
   * manager.
   */
  private final Object componentLock = new Object();
  /**
   * Makes injection happen at most once, even if injectActivity is called again.
   */
  private boolean injected = false;

  Hilt_AuthenticationActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void attachViewModelExtras() {
    // The activity holds a SavedStateHandleHolder only when the application is itself a Hilt
    // component manager. Otherwise the field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder lifecycleComponentManager =
          getComponentManager().getSavedStateHandleHolder();
      this.lifecycleComponentManager = lifecycleComponentManager;
      if (lifecycleComponentManager.isInvalid()) {
        lifecycleComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        // This second null check inside the lock stops a thread that waited for the lock from
        // replacing the manager the first thread built. The volatile field makes that write
        // visible to other threads.
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Inject the Activity
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      AuthenticationActivityInjector injector = ((AuthenticationActivityInjector) generatedComponent());
      injector.inject(UnsafeCasts.<AuthenticationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is given the superclass factory to wrap, and ViewModelProvider uses
    // the result as this activity's default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs after super.onCreate. getComponentManager inside creates the manager if injection has
    // not already done so.
    attachViewModelExtras();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleComponentManager != null) {
      lifecycleComponentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Always goes through getComponentManager, so asking for the component before injection still
    // creates the manager first.
    return getComponentManager().generatedComponent();
  }
}
