/*
 * Creates SCApplyNowSucessTransitionUtil, which needs no dependencies. getTargetScope moves up to
 * the nearest parent scope annotated with ActivityScope, and the scope and singleton flags are
 * both true.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import com.stepstone.base.util.scope.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSucessTransitionUtil__Factory implements Factory<SCApplyNowSucessTransitionUtil> {

  @Override public Scope getTargetScope(Scope scope) {
    // The lookup walks up from the requesting scope, so the instance belongs to the enclosing
    // activity scope rather than to the fragment or view scope that asked.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCApplyNowSucessTransitionUtil createInstance(Scope scope) {
    return new SCApplyNowSucessTransitionUtil();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
