/*
 * Creates SCApplyNowSuccessRecommenderFadeInTransition for Toothpick. The transition is built with
 * its no-argument constructor, and its dimension util is then set by the member injector from the
 * same scope. Every annotation flag is false, so the factory ties the transition to no scope and
 * keeps no instance of it.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFadeInTransition__Factory implements Factory<SCApplyNowSuccessRecommenderFadeInTransition> {

  private MemberInjector<SCApplyNowSuccessRecommenderFadeInTransition> memberInjector =
      new SCApplyNowSuccessRecommenderFadeInTransition__MemberInjector();

  @Override public SCApplyNowSuccessRecommenderFadeInTransition createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so the injection below uses the requester's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    SCApplyNowSuccessRecommenderFadeInTransition sCApplyNowSuccessRecommenderFadeInTransition =
        new SCApplyNowSuccessRecommenderFadeInTransition();
    // Until this call returns, dimensionUtil is still unset on the new transition.
    memberInjector.inject(sCApplyNowSuccessRecommenderFadeInTransition, targetScope);
    return sCApplyNowSuccessRecommenderFadeInTransition;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
