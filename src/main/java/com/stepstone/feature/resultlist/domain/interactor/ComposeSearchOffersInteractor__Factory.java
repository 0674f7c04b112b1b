/*
 * Lets Toothpick build ComposeSearchOffersInteractor from three other interactors resolved in the
 * requesting scope. Unless the scope binds them otherwise, the first two come from their own
 * unscoped factories, so each build here also builds them and their dependencies afresh.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeSearchOffersInteractor__Factory implements Factory<ComposeSearchOffersInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ComposeSearchOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in this order, so if one throws, the later ones never run and no interactor is
    // built.
    com.stepstone.feature.resultlist.domain.interactor.ComposeOfferListWithAlertBannerInteractor param1 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeOfferListWithAlertBannerInteractor.class);
    com.stepstone.feature.resultlist.domain.interactor.ComposeExtensionOffersInteractor param2 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeExtensionOffersInteractor.class);
    com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor param3 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.UpdateOffersUsingLocalInfoInteractor.class);
    ComposeSearchOffersInteractor target = new ComposeSearchOffersInteractor(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is used, so all three interactors are resolved against the caller's
    // bindings.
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
