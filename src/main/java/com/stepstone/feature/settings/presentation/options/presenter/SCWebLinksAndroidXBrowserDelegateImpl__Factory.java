/*
 * Builds SCWebLinksAndroidXBrowserDelegateImpl for Toothpick around a custom tabs wrapper. The
 * requesting scope is the target and every flag is false, so each request gets a new instance.
 */
package com.stepstone.feature.settings.presentation.options.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWebLinksAndroidXBrowserDelegateImpl__Factory implements Factory<SCWebLinksAndroidXBrowserDelegateImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCWebLinksAndroidXBrowserDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCCustomTabsWrapper param1 = targetScope.getInstance(com.stepstone.base.util.SCCustomTabsWrapper.class);
    SCWebLinksAndroidXBrowserDelegateImpl target = new SCWebLinksAndroidXBrowserDelegateImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The wrapper is looked up from the requesting scope, so it may come from that scope or from
    // any parent.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
