/*
 * Builds the use case for a city name from the last known location. Its inputs are the thread
 * executor, the post-execution thread, the Rx factory and the location service, each taken from
 * the requesting scope. No scope or singleton flag is set, so a new instance comes back on every
 * request.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetCityNameFromLastKnownLocationUseCase__Factory implements Factory<SCGetCityNameFromLastKnownLocationUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGetCityNameFromLastKnownLocationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    suggest.LocationService param4 = targetScope.getInstance(suggest.LocationService.class);
    // Takes the same four dependencies, in the same order, as the coordinates use case factory.
    SCGetCityNameFromLastKnownLocationUseCase target = new SCGetCityNameFromLastKnownLocationUseCase(param1, param2, param3, param4);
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
