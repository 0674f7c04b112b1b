package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApplyScreeningQuestionsViewModel__Factory implements Factory<ApplyScreeningQuestionsViewModel> {
  @Override
  public ApplyScreeningQuestionsViewModel createInstance(Scope scope) {
    // Because targetScope is the root, all five dependencies are resolved there and not in the
    // scope that asked. Bindings made only in child scopes are not seen.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender jobApplicationSender = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender.class);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer filledQuestionnaireComposer = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer.class);
    com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator filledQuestionnaireValidator = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator.class);
    apply.ApplyEventDispatcher applyEventDispatcher = targetScope.getInstance(apply.ApplyEventDispatcher.class);
    return new ApplyScreeningQuestionsViewModel(jobApplicationSender, applyStatusChanger, filledQuestionnaireComposer, filledQuestionnaireValidator, applyEventDispatcher);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getRootScope climbs to the top of the caller's scope tree, regardless of how deeply nested
    // the caller is.
    return scope.getRootScope();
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

  /**
   * Singleton plus scope annotation make Toothpick cache the first instance in the root scope and
   * return it on later lookups for as long as that scope exists.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
