/*
 * Builds an unscoped SCSkillsListViewModel from a delete-skill use case and the SkillsViewActions.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsListViewModel__Factory implements Factory<SCSkillsListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Without an explicit binding, Toothpick uses SCDeleteLocalSkillUseCase__Factory here. That
    // factory returns the requesting scope and caches nothing, so each view model gets its own use
    // case.
    com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase param1 = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase.class);
    app.skills.SkillsViewActions param2 = targetScope.getInstance(app.skills.SkillsViewActions.class);
    SCSkillsListViewModel target = new SCSkillsListViewModel(param1, param2);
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
