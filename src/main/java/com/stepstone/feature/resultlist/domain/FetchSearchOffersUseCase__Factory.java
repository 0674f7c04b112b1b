/*
 * Builds a FetchSearchOffersUseCase from seven dependencies resolved in the caller's scope. Four
 * are result-list interactors: getting offers, composing offers, fetching the attractor, and
 * composing the first result page. The other three are the thread executor, the post-execution
 * thread and the SCRxFactory. All annotation flags are false, so Toothpick treats the use case as
 * unscoped and constructs a fresh one whenever it is injected.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FetchSearchOffersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase> {
  /**
   * False here means no scope binding, so getTargetScope returns the incoming scope unchanged.
   */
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
  public com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase createInstance(Scope scope) {
    // Dependencies are looked up through getTargetScope, which here is the requesting scope
    // itself.
    toothpick.Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in constructor order: the four interactors first, then
    // ThreadExecutor, PostExecutionThread and SCRxFactory. The list must be kept aligned with the
    // constructor when either one changes.
    com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase com_stepstone_feature_resultlist_domain_FetchSearchOffersUseCase = new com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase(
        (com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor.class)
        , (com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor.class)
        , (com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor.class)
        , (com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor) targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_FetchSearchOffersUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
