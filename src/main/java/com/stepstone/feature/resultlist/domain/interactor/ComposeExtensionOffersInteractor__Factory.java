/*
 * Lets Toothpick build ComposeExtensionOffersInteractor. It resolves a resources repository and an
 * experiment object from the requesting scope and passes them, in constructor order, to a new
 * instance. All flags are false, so Toothpick keeps no instance and each request builds a fresh
 * one.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeExtensionOffersInteractor__Factory implements Factory<ComposeExtensionOffersInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ComposeExtensionOffersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.feature.resultlist.domain.interactor.SemanticSearchExtensionFirstExperiment param2 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.SemanticSearchExtensionFirstExperiment.class);
    ComposeExtensionOffersInteractor target = new ComposeExtensionOffersInteractor(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are looked up from the scope that asked rather than the root, so that scope's
    // own bindings are the ones found first.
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
