/*
 * Lets Toothpick build ComposeOfferListWithAlertBannerInteractor from two objects found in the
 * requesting scope: a ResultListSearchBarConfig and an SCCriteriaLabelUtil.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeOfferListWithAlertBannerInteractor__Factory implements Factory<ComposeOfferListWithAlertBannerInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ComposeOfferListWithAlertBannerInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig param1 = targetScope.getInstance(com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig.class);
    com.stepstone.base.util.SCCriteriaLabelUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    // Arguments go in the order the constructor declares them; the two parameters have different
    // types, so swapping them would not compile.
    ComposeOfferListWithAlertBannerInteractor target = new ComposeOfferListWithAlertBannerInteractor(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope or singleton flag is set, so the built interactor is not cached and every injection
    // gets its own.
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
