/*
 * Builds the use case that listens for autocomplete data. It resolves seven dependencies from the
 * requesting scope: the two threading helpers, the Rx factory, the config repository, the feature
 * resolver, the suggestion service and the job search repository. With every flag false, each
 * request gets an unshared instance.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForAutoCompleteDataUseCase__Factory implements Factory<SCListenForAutoCompleteDataUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListenForAutoCompleteDataUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.ConfigRepository param4 = targetScope.getInstance(app.data.repository.ConfigRepository.class);
    feature.FeatureResolver param5 = targetScope.getInstance(feature.FeatureResolver.class);
    suggest.SuggestionService param6 = targetScope.getInstance(suggest.SuggestionService.class);
    app.data.repository.JobSearchRepository param7 = targetScope.getInstance(app.data.repository.JobSearchRepository.class);
    // The seven values go to the constructor positionally in the order they were fetched, so any
    // reordering of the constructor must be mirrored here.
    SCListenForAutoCompleteDataUseCase target = new SCListenForAutoCompleteDataUseCase(param1, param2, param3, param4, param5, param6, param7);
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
