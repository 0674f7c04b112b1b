/*
 * Builds the single root-scoped SCSkillsSynchronisationUseCase. The other use cases in this
 * package are built anew in the caller's scope, but this one is created once and shared, so every
 * holder that injects it gets the same object. Its eight dependencies are the executors, the Rx
 * factory, the session helper, the feature flags, two authentication-failure types and the skill
 * sync actions.
 */
package com.stepstone.feature.skills.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsSynchronisationUseCase__Factory implements Factory<SCSkillsSynchronisationUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsSynchronisationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Every lookup here happens in the root scope, so each of these types needs a binding there. A
    // binding made only in an activity or fragment scope will not be found.
    com.stepstone.base.util.SCSessionUtil param4 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.contract.FeatureFlags param5 = targetScope.getInstance(app.contract.FeatureFlags.class);
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle param6 = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor param7 = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    app.skills.SkillSyncActions param8 = targetScope.getInstance(app.skills.SkillSyncActions.class);
    // The constructor takes all eight arguments by position, in the order they are looked up
    // above.
    SCSkillsSynchronisationUseCase target = new SCSkillsSynchronisationUseCase(param1, param2, param3, param4, param5, param6, param7, param8);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // The instance is cached once in the root scope, so any state the use case holds carries over
    // from one screen to the next.
    return true;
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
