/*
 * Builds a new SCCreateAlertDialogPresenter on each request from six dependencies resolved in the
 * requesting scope: two use cases, for the alert search criteria and the alert model, a search
 * criteria label formatter, a session helper, the preferences repository and a locale helper.
 * getTargetScope returns that scope unchanged and every annotation flag is false, so the presenter
 * is neither cached nor tied to an activity or root scope. A presenter requested twice is
 * therefore two objects, even where the dependencies inside them are shared singletons.
 */
package com.stepstone.feature.alerts.presentation.createalert.presenter;

import com.stepstone.base.domain.interactor.SCGetAlertModelUseCase;
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SearchCriteriaLabelFormatter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateAlertDialogPresenter__Factory implements Factory<SCCreateAlertDialogPresenter> {
  @Override
  public SCCreateAlertDialogPresenter createInstance(Scope scope) {
    // Resolution goes through getTargetScope, which here returns scope itself.
    Scope targetScope = getTargetScope(scope);
    SCGetSearchCriteriaForAlertUseCase sCGetSearchCriteriaForAlertUseCase = targetScope.getInstance(SCGetSearchCriteriaForAlertUseCase.class);
    SCGetAlertModelUseCase sCGetAlertModelUseCase = targetScope.getInstance(SCGetAlertModelUseCase.class);
    SearchCriteriaLabelFormatter searchCriteriaLabelFormatter = targetScope.getInstance(SearchCriteriaLabelFormatter.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    // The arguments follow the constructor's parameter order, the same order in which they were
    // resolved above.
    return new SCCreateAlertDialogPresenter(sCGetSearchCriteriaForAlertUseCase, sCGetAlertModelUseCase, searchCriteriaLabelFormatter, sCSessionUtil, preferencesRepository, sCLocaleUtil);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
