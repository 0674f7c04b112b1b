/*
 * Lets Toothpick build ComposeOfferListWithAttractorInteractor, whose only dependency is the
 * SCSessionUtil found in the requesting scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeOfferListWithAttractorInteractor__Factory implements Factory<ComposeOfferListWithAttractorInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ComposeOfferListWithAttractorInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Runs on every request, since every flag below is false and Toothpick caches no instance of
    // the interactor.
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    ComposeOfferListWithAttractorInteractor target = new ComposeOfferListWithAttractorInteractor(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means lookups start there and climb to its parents, rather than
    // jumping to the root.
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
