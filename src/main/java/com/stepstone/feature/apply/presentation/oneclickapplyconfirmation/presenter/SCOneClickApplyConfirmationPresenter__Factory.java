/*
 * Builds SCOneClickApplyConfirmationPresenter by pulling five collaborators from the scope it is
 * asked in and passing them to the constructor. No scope or singleton flag is set, so Toothpick
 * caches nothing and each call creates a fresh presenter.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase;

import toothpick.Factory;
import toothpick.Scope;

import apply.ApplyActionHandler;

public final class SCOneClickApplyConfirmationPresenter__Factory implements Factory<SCOneClickApplyConfirmationPresenter> {
  @Override
  public SCOneClickApplyConfirmationPresenter createInstance(Scope scope) {
    // getTargetScope returns the same scope here, so dependencies come from whatever scope
    // requested the presenter, including any bindings a child scope overrides.
    Scope targetScope = getTargetScope(scope);
    ApplyActionHandler applyActionHandler = targetScope.getInstance(ApplyActionHandler.class);
    UpdateListingApplyStatusUseCase updateListingApplyStatusUseCase = targetScope.getInstance(UpdateListingApplyStatusUseCase.class);
    FetchAndPersistListingUseCase fetchAndPersistListingUseCase = targetScope.getInstance(FetchAndPersistListingUseCase.class);
    SCDateProvider scDateProvider = targetScope.getInstance(SCDateProvider.class);
    SCPersonalizedTextProvider scPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    // Arguments are passed in the order the presenter's constructor declares them; swapping two
    // here fails to compile only when their types are incompatible.
    return new SCOneClickApplyConfirmationPresenter(
        applyActionHandler,
        updateListingApplyStatusUseCase,
        fetchAndPersistListingUseCase,
        scDateProvider,
        scPersonalizedTextProvider
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
