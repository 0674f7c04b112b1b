package com.stepstone.base.common.activity.web;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ContextAvailableCallback;

import components.ComponentCasts;
import components.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base activity that injects its fields once the context becomes available and wires Hilt view
 * model creation.
 */
public abstract class Hilt_HarmonizedExternalLinkActivity extends ComponentActivity implements GeneratedComponentHolder {
  private volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
  private dagger.hilt.android.internal.managers.g_2 componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards against injecting twice, since injectActivity can be reached from the context listener
   * and from subclasses.
   */
  private boolean injected = false;

  Hilt_HarmonizedExternalLinkActivity() {
    super();
    // Registered in the constructor so injection runs before onCreate of subclasses touches
    // injected fields.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new ContextAvailableCallback() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_HarmonizedExternalLinkActivity.this.injectActivity();
      }
    });
  }

  protected void injectActivity() {
    // Flag is set before injecting, so a re-entrant call during inject does not inject again.
    if (!injected) {
      injected = true;
      ((HarmonizedExternalLinkInjector) getGeneratedComponent()).inject(((HarmonizedExternalLinkActivity) ComponentCasts.cast(this)));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so view model creation extras are available.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when the application is not a GeneratedComponentHolder, because injectIfNeeded then
    // never assigns it.
    if (componentManager != null) {
      componentManager.a();
    }
  }

  private void injectIfNeeded() {
    // The component manager is only set up when the application hosts a generated component.
    if ((getApplication() instanceof GeneratedComponentHolder)) {
      componentManager = getComponentManager().b();
      if (componentManager.b()) {
        componentManager.c(
            getDefaultViewModelCreationExtras()
        );
      }
    }
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object getGeneratedComponent() {
    return getComponentManager().p1();
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
