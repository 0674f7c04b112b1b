/*
 * Creates a ReloadAttractorUseCase from the same seven dependencies as FetchSearchOffersUseCase.
 * These are the interactors for getting offers, composing offers, fetching the attractor and
 * composing the first result page, followed by the thread executor, post-execution thread and
 * SCRxFactory. Every annotation flag is false, so Toothpick builds a new, unscoped instance in the
 * caller's scope on each injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ReloadAttractorUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase> {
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

  @Override
  public com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase createInstance(Scope scope) {
    // getTargetScope passes the incoming scope through, so all seven lookups happen there.
    toothpick.Scope targetScope = getTargetScope(scope);
    // Arguments are supplied in constructor order, interactors first and threading dependencies
    // last. Any change to the constructor's parameters must be repeated here.
    com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase com_stepstone_feature_resultlist_domain_ReloadAttractorUseCase = new com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase(
        (com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor.class)
        , (com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor.class)
        , (com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor.class)
        , (com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_ReloadAttractorUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
