/*
 * Builds the splash-screen initialisation use case for Toothpick: createInstance resolves seven
 * collaborators from the requesting scope, in constructor order, and passes them to the
 * constructor. Every has*Annotation method answers false, so the use case is unscoped and
 * Toothpick creates a new one for each request instead of caching it.
 */
package com.stepstone.feature.splash.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitApplicationOnSplashScreenUseCase__Factory implements Factory<SCInitApplicationOnSplashScreenUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCInitApplicationOnSplashScreenUseCase createInstance(Scope scope) {
    // The target scope is the one passed in, so each dependency is looked up from where the
    // injection was requested and then from that scope's ancestors.
    Scope targetScope = getTargetScope(scope);
    app.contract.ApplicationInitializer param1 = targetScope.getInstance(app.contract.ApplicationInitializer.class);
    app.contract.FeatureFlags param2 = targetScope.getInstance(app.contract.FeatureFlags.class);
    com.stepstone.base.core.common.os.SCDateProvider param3 = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    com.stepstone.base.domain.interactor.ForceRefreshCookiesUseCase param4 = targetScope.getInstance(com.stepstone.base.domain.interactor.ForceRefreshCookiesUseCase.class);
    di.ThreadExecutor param5 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param6 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param7 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The argument order must match the constructor's parameter list, so a change to the
    // constructor needs the same change here.
    SCInitApplicationOnSplashScreenUseCase target = new SCInitApplicationOnSplashScreenUseCase(param1, param2, param3, param4, param5, param6, param7);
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
