/*
 * Lets Toothpick build ComposeRecommendationsListInteractor from an SCCriteriaLabelUtil and an
 * SCResourcesRepository taken from the requesting scope, in that constructor order.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeRecommendationsListInteractor__Factory implements Factory<ComposeRecommendationsListInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ComposeRecommendationsListInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Other interactor factories request SCCriteriaLabelUtil and SCResourcesRepository too;
    // whether they all get the same object depends on how the scope binds each type, not on this
    // code.
    com.stepstone.base.util.SCCriteriaLabelUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    ComposeRecommendationsListInteractor target = new ComposeRecommendationsListInteractor(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False flags leave the interactor unscoped, so Toothpick builds a new one per request.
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
