/*
 * Builds a ProvideValidatedQuickFiltersUseCase on top of two other use cases, one for remote and
 * one for local quick filter types. It also takes a QuickFilterAssembler and the thread executor,
 * post-execution thread and SCRxFactory. All are resolved from the caller's scope, and with every
 * annotation flag false the result is an unscoped, fresh instance per injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProvideValidatedQuickFiltersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase> {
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
  public com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase createInstance(Scope scope) {
    // Lookups use the incoming scope, which getTargetScope returns as-is.
    toothpick.Scope targetScope = getTargetScope(scope);
    // The nested use cases and the assembler are resolved through the same scope, so their own
    // factories decide whether they are shared or rebuilt. Parameter order follows the
    // constructor: the remote use case, the local use case, the assembler, then the threading
    // dependencies.
    com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase com_stepstone_feature_resultlist_domain_ProvideValidatedQuickFiltersUseCase = new com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase(
        (com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase) targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetRemoteQuickFilterTypesUseCase.class)
        , (com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase) targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetLocalQuickFilterTypesUseCase.class)
        , (com.stepstone.feature.resultlist.domain.QuickFilterAssembler) targetScope.getInstance(com.stepstone.feature.resultlist.domain.QuickFilterAssembler.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_ProvideValidatedQuickFiltersUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
