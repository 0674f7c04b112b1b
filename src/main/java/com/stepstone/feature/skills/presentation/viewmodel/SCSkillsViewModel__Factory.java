/*
 * Builds an unscoped SCSkillsViewModel from five dependencies: the skills listener, the page-view
 * tracking repository, the synchronisation use case, the add-skill use case and the
 * SkillsViewActions.
 */
package com.stepstone.feature.skills.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsViewModel__Factory implements Factory<SCSkillsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase param1 = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase.class);
    // This is requested by the interface type, so a binding for SkillsPageViewTrackingRepository
    // must exist in the requesting scope or one of its parents.
    com.stepstone.feature.skills.domain.repository.SkillsPageViewTrackingRepository param2 = targetScope.getInstance(com.stepstone.feature.skills.domain.repository.SkillsPageViewTrackingRepository.class);
    // The synchronisation use case's own factory targets the root scope and caches it. Every
    // SCSkillsViewModel created here therefore receives the same synchronisation object, while the
    // listener and add-skill use cases are new for each view model.
    com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase param3 = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCSkillsSynchronisationUseCase.class);
    com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase param4 = targetScope.getInstance(com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase.class);
    app.skills.SkillsViewActions param5 = targetScope.getInstance(app.skills.SkillsViewActions.class);
    SCSkillsViewModel target = new SCSkillsViewModel(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution starts from the caller's scope, but dependencies whose own factories redirect to
    // the root scope still come from there.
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
