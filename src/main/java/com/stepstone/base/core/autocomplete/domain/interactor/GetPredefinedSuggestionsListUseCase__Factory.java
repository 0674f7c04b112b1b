/*
 * Builds the predefined suggestions use case from the job search repository, the resources
 * repository, the two threading helpers and the Rx factory. All of them are resolved in the
 * requesting scope. Every annotation flag is false, so each request produces a separate instance.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPredefinedSuggestionsListUseCase__Factory implements Factory<GetPredefinedSuggestionsListUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetPredefinedSuggestionsListUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.data.repository.JobSearchRepository param1 = targetScope.getInstance(app.data.repository.JobSearchRepository.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    di.ThreadExecutor param3 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param4 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments follow this constructor's order, with the repositories first and the executor
    // third. Several other factories here pass the executor first instead, so check the order when
    // a parameter is added.
    GetPredefinedSuggestionsListUseCase target = new GetPredefinedSuggestionsListUseCase(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
