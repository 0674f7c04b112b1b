/*
 * Creates a new SCMatchRelatedSkillsWithProfileUseCase for each injection. Besides the executors
 * and the Rx factory, it takes the feature flags, the profile's skill repository and a skill
 * search source, all resolved from the requesting scope.
 */
package com.stepstone.feature.skills.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMatchRelatedSkillsWithProfileUseCase__Factory implements Factory<SCMatchRelatedSkillsWithProfileUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMatchRelatedSkillsWithProfileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Feature flags sit between the Rx factory and the two skill sources. The constructor below
    // receives exactly these six arguments in this order, so reordering the lookups means
    // reordering the constructor too.
    app.contract.FeatureFlags param4 = targetScope.getInstance(app.contract.FeatureFlags.class);
    app.skills.SkillRepository param5 = targetScope.getInstance(app.skills.SkillRepository.class);
    app.skills.SkillSearchSource param6 = targetScope.getInstance(app.skills.SkillSearchSource.class);
    SCMatchRelatedSkillsWithProfileUseCase target = new SCMatchRelatedSkillsWithProfileUseCase(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Nothing changes the scope, so the use case and all six dependencies are looked up from the
    // caller's scope.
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
