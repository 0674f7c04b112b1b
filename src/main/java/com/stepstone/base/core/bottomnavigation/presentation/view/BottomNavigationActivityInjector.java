package com.stepstone.base.core.bottomnavigation.presentation.view;

/**
 * Injects the members of {@link BottomNavigationActivity}.
 */
public interface BottomNavigationActivityInjector {
  /**
   * Implemented by the generated activity component, and called once from inject() with this
   * activity.
   */
  void injectActivity(BottomNavigationActivity unsafeCast);
}
