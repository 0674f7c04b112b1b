/*
 * Builds the career-coach profile section presenter from five collaborators taken from the
 * requesting scope: the user, preferences and Intercom repositories, the career coach use case and
 * the salary planner state. No flag is set and getTargetScope returns its argument, so
 * dependencies resolve in the caller's scope and each createInstance call returns a new presenter.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import com.stepstone.base.domain.interactor.CareerCoachUseCase;
import com.stepstone.base.domain.repository.IntercomRepository;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.domain.repository.SalaryPlannerState;
import app.data.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionAuthorizedCareerCoachPresenter__Factory implements Factory<SCProfileSectionAuthorizedCareerCoachPresenter> {
  @Override
  public SCProfileSectionAuthorizedCareerCoachPresenter createInstance(Scope scope) {
    // Because getTargetScope returns its argument, targetScope is simply the caller's scope.
    Scope targetScope = getTargetScope(scope);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    IntercomRepository intercomRepository = targetScope.getInstance(IntercomRepository.class);
    CareerCoachUseCase careerCoachUseCase = targetScope.getInstance(CareerCoachUseCase.class);
    SalaryPlannerState salaryPlannerState = targetScope.getInstance(SalaryPlannerState.class);
    // Arguments follow the constructor's parameter order; all five types are distinct, so a
    // misordered call would not compile.
    SCProfileSectionAuthorizedCareerCoachPresenter instance = new SCProfileSectionAuthorizedCareerCoachPresenter(userRepository, preferencesRepository, intercomRepository, careerCoachUseCase, salaryPlannerState);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
