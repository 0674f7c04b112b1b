/*
 * Wires dependency injection into the application. A component manager holds a supplier that
 * builds the singleton component from DaggerAppComponent, seeded with this application as its
 * context, and generatedComponent hands out the result. onCreate injects the application through
 * that component before the superclass's onCreate runs.
 */
package com.stepstone.installed;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import injector.ApplicationInjector;

/**
 * Base application that holds the singleton component and injects itself when created.
 */
public abstract class Hilt_HiltApplication extends SCInstalledApplication implements
    GeneratedComponentManager<Object> {
  /**
   * Set before the injection call, so a second inject call, whether from onCreate or a subclass,
   * does nothing.
   */
  private boolean isInjected = false;

  public Hilt_HiltApplication() {
    super();
  }

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The supplier runs only when the manager first needs the component, and that builds it
          // with this application as the context module.
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  /**
   * Injects this application through the singleton component, only once.
   */
  protected void inject() {
    if (!isInjected) {
      isInjected = true;
      ((ApplicationInjector) generatedComponent())
          .injectHiltApplication((HiltApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection must come first, so injected fields are already set when the superclass's onCreate
    // uses them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
