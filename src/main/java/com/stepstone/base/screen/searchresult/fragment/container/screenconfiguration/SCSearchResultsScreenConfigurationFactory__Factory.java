/*
 * Builds SCSearchResultsScreenConfigurationFactory for Toothpick. createInstance constructs the
 * object and fills its fields through the member injector. It resolves them from the nearest
 * parent scope marked ActivityScope rather than from the scope that made the request. The flags
 * report the scope and singleton annotations, and state that the class has no provides-singleton
 * or releasable annotations.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchResultsScreenConfigurationFactory__Factory implements Factory<SCSearchResultsScreenConfigurationFactory> {
  private MemberInjector<SCSearchResultsScreenConfigurationFactory> memberInjector = new SCSearchResultsScreenConfigurationFactory__MemberInjector();

  @Override public SCSearchResultsScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSearchResultsScreenConfigurationFactory target = new SCSearchResultsScreenConfigurationFactory();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Resolving from this parent means the Activity and the DeviceConfigurationRepository come from
   * the activity-level scope, even when the request starts in a narrower child scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }
}
