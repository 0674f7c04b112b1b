/*
 * Creates a new SCMapViewModel from the tracker manager and the page-view factory each time the
 * injector asks for one. No scope or singleton flag is set, so two requests give two separate view
 * models that share only what their dependencies share.
 */
package com.stepstone.base.presentation.map.viewmodel;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMapViewModel__Factory implements Factory<SCMapViewModel> {
  @Override
  public SCMapViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies must be reachable from the requesting scope.
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCPageViewFactory pageViewFactory = targetScope.getInstance(SCPageViewFactory.class);
    SCMapViewModel sCMapViewModel = new SCMapViewModel(trackerManager, pageViewFactory);
    return sCMapViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Pass-through target scope: lookups begin at the requesting scope and walk up its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
