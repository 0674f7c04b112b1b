/*
 * Supplies SCEducationRecyclerViewAdapter to Toothpick, built from an SCActivity, as a singleton
 * cached in the nearest ProfileScope parent.
 */
package com.stepstone.feature.profile.presentation.education.adapter;

import com.stepstone.base.common.activity.SCActivity;

import di.ProfileScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationRecyclerViewAdapter__Factory implements Factory<SCEducationRecyclerViewAdapter> {
  @Override public SCEducationRecyclerViewAdapter createInstance(Scope scope) {
    // The activity comes from the ProfileScope parent rather than the requesting scope, so that
    // parent must be able to provide an SCActivity.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    return new SCEducationRecyclerViewAdapter(activity);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Together with the scope flag, this makes Toothpick reuse one adapter per ProfileScope.
   */
  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ProfileScope.class);
  }
}
