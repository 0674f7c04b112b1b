/*
 * Builds a new QuestionnairePresenter for Toothpick from six dependencies looked up in the scope
 * that asks for it: the form and response use cases, the filled-questionnaire validator, the
 * user-info refresh use case, the tags listener and a Clearable. The target scope is the
 * requesting scope itself, and every annotation flag below is false. Toothpick therefore caches no
 * instance, and each getInstance call builds a new presenter with fresh lookups of its
 * dependencies.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase;
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase;
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator;

import app.data.repository.Clearable;
import tags.TagsListener;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class QuestionnairePresenter__Factory implements Factory<QuestionnairePresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public QuestionnairePresenter createInstance(Scope scope) {
    // getTargetScope hands back its argument unchanged, so this keeps the caller's scope, and all
    // six bindings must be reachable from wherever the presenter is requested.
    scope = getTargetScope(scope);
    ProfileQuestionnaireFormUseCase profileQuestionnaireFormUseCase = scope.getInstance(ProfileQuestionnaireFormUseCase.class);
    ProfileQuestionnaireResponseUseCase profileQuestionnaireResponseUseCase = scope.getInstance(ProfileQuestionnaireResponseUseCase.class);
    FilledQuestionnaireValidator filledQuestionnaireValidator = scope.getInstance(FilledQuestionnaireValidator.class);
    SCRefreshUserInfoUseCase sCRefreshUserInfoUseCase = scope.getInstance(SCRefreshUserInfoUseCase.class);
    TagsListener tagsListener = scope.getInstance(TagsListener.class);
    Clearable clearable = scope.getInstance(Clearable.class);
    return new QuestionnairePresenter(profileQuestionnaireFormUseCase, profileQuestionnaireResponseUseCase, filledQuestionnaireValidator, sCRefreshUserInfoUseCase, tagsListener, clearable);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
