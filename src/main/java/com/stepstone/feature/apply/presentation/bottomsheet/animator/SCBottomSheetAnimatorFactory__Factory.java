/*
 * Builds the bottom-sheet animator factory for Toothpick from an apply-button configuration and an
 * animation utility. Both are resolved in the nearest scope bound to ActivityScope. Because the
 * scope and singleton flags are true, the container holds one instance per such activity scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator;

import com.stepstone.base.screen.listing.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetAnimatorFactory__Factory implements Factory<SCBottomSheetAnimatorFactory> {
  @Override public SCBottomSheetAnimatorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplyButtonConfig sCApplyButtonConfig = targetScope.getInstance(SCApplyButtonConfig.class);
    SCAnimationUtil sCAnimationUtil = targetScope.getInstance(SCAnimationUtil.class);
    return new SCBottomSheetAnimatorFactory(sCApplyButtonConfig, sCAnimationUtil);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Searches from the given scope upward for one bound to ActivityScope. A request made outside
   * any activity scope therefore has no valid target.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
