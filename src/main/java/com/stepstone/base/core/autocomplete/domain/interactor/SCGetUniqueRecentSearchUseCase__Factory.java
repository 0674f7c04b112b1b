/*
 * Builds the unique recent search use case from the threading helpers, the Rx factory, the
 * suggestion service and the preferences storage. Everything is resolved in the requesting scope.
 * Every flag is false, so each injection point gets its own instance.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUniqueRecentSearchUseCase__Factory implements Factory<SCGetUniqueRecentSearchUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGetUniqueRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    suggest.SuggestionService param4 = targetScope.getInstance(suggest.SuggestionService.class);
    // Preferences storage is the fifth and last constructor argument; changing the constructor's
    // parameter order means changing this call too.
    app.data.repository.PreferencesStorage param5 = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    SCGetUniqueRecentSearchUseCase target = new SCGetUniqueRecentSearchUseCase(param1, param2, param3, param4, param5);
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
