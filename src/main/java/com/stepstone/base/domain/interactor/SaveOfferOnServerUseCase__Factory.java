/*
 * Creates a new SaveOfferUseCase dependency, SaveOfferOnServerUseCase, from a network request
 * manager, a request factory, listing and favourite mappers, feature flags and the threading and
 * Rx helpers, all taken from the requesting scope. SaveOfferUseCase's factory asks the scope for
 * this type. Whenever that request is served here, hasSingletonAnnotation returning false means no
 * cached copy is handed out.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveOfferOnServerUseCase__Factory implements Factory<SaveOfferOnServerUseCase> {
  @Override
  public SaveOfferOnServerUseCase createInstance(toothpick.Scope scope) {
    // The network manager and request factory come first and the executor, post-execution thread
    // and Rx factory last, matching the constructor's parameter order.
    com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase target = new com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase(getTargetScope(scope).getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class), getTargetScope(scope).getInstance(com.stepstone.base.network.factory.SCRequestFactory.class), getTargetScope(scope).getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class), getTargetScope(scope).getInstance(com.stepstone.base.data.mapper.FavouriteMapper.class), getTargetScope(scope).getInstance(app.contract.FeatureFlags.class), getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class));
    return target;
  }

  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
