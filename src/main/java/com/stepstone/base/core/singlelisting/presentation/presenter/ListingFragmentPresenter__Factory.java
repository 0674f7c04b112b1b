/*
 * Builds ListingFragmentPresenter for Toothpick by resolving twenty-three bindings in the nearest
 * FragmentScope parent scope and passing them to the constructor by position. Most are use cases:
 * fetching the listing, refreshing saved and apply status, checking and syncing applied jobs,
 * screening questions, job alerts and app-rating prompts. The rest are views, search navigation
 * presenters, preferences and small utilities. The factory reports a scope annotation but no
 * singleton annotation, so Toothpick ties creation to the fragment scope without being told to
 * reuse one presenter.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter;

import com.stepstone.base.core.singlelisting.domain.interactor.CheckShouldCreateJobAlertUseCase;
import com.stepstone.base.core.singlelisting.domain.interactor.CreateAutomaticJobAgentUseCase;
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase;
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace;
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.OffersListView;
import com.stepstone.base.presentation.SavingSingleOfferFunctionalityDelegate;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase;
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase;

import feature.FeatureResolver;
import com.stepstone.base.domain.repository.PreferencesRepository;
import app.search.navigation.SearchResultsView;
import app.search.navigation.SearchScreenPresenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingFragmentPresenter__Factory implements Factory<ListingFragmentPresenter> {
  @Override
  public ListingFragmentPresenter createInstance(Scope scope) {
    // Because the target is the FragmentScope ancestor, every lookup below sees that scope's
    // bindings, such as the views set up for the fragment, plus anything inherited from its
    // parents.
    Scope targetScope = getTargetScope(scope);
    SCListingContentLoadTrace scListingContentLoadTrace = targetScope.getInstance(SCListingContentLoadTrace.class);
    SCListingModelMapper scListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    // The SearchResultsView binding is held as searchScreenGateway and goes in as the third
    // argument; only its position links it to the constructor parameter.
    SearchResultsView searchScreenGateway = targetScope.getInstance(SearchResultsView.class);
    FetchListingUseCase fetchListingUseCase = targetScope.getInstance(FetchListingUseCase.class);
    SCGetUpdatedSavedJobUseCase scGetUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
    SCGetUpdatedApplyStatusUseCase scGetUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(CheckIfAppliedJobsChangedUseCase.class);
    GetScreeningQuestionsUseCase getScreeningQuestionsUseCase = targetScope.getInstance(GetScreeningQuestionsUseCase.class);
    UserEventEmitListingSavedUseCase scEmitUserEventListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    ScreeningQuestionsPreloadUseCase screeningQuestionsPreloadUseCase = targetScope.getInstance(ScreeningQuestionsPreloadUseCase.class);
    ScheduleJobAgentCreationNotificationUseCase scheduleJobAgentCreationNotificationUseCase = targetScope.getInstance(ScheduleJobAgentCreationNotificationUseCase.class);
    // FeatureResolver is passed as featureFlags, the thirteenth argument, while
    // HarmonisedApplyViewModel asks for app.contract.FeatureFlags, so the two classes read feature
    // state through different bindings.
    FeatureResolver featureFlags = targetScope.getInstance(FeatureResolver.class);
    // SearchScreenPresenter and SearchResultsView both come from the search navigation package,
    // and both must be bound in the fragment scope or above.
    SearchScreenPresenter searchScreenPresenter = targetScope.getInstance(SearchScreenPresenter.class);
    AppRatingInstructor appRatingInstructor = targetScope.getInstance(AppRatingInstructor.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    CreateAutomaticJobAgentUseCase createAutomaticJobAgentUseCase = targetScope.getInstance(CreateAutomaticJobAgentUseCase.class);
    CheckShouldCreateJobAlertUseCase checkShouldCreateJobAlertUseCase = targetScope.getInstance(CheckShouldCreateJobAlertUseCase.class);
    SCSynchronizeAppliedJobsUseCase scSynchronizeAppliedJobsUseCase = targetScope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    // This is the domain PreferencesRepository, a separate binding from the PreferencesStorage
    // read by the harmonised apply use case.
    PreferencesRepository scPreferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SavingSingleOfferFunctionalityDelegate savingSingleOfferFunctionalityDelegate = targetScope.getInstance(SavingSingleOfferFunctionalityDelegate.class);
    // OffersListView is the last lookup and the last argument; a new dependency needs both a
    // lookup and a slot at the matching constructor position.
    OffersListView offersListView = targetScope.getInstance(OffersListView.class);
    // Arguments go by position; the twenty-three declared types all differ, so a reordered
    // constructor mostly fails at compile time instead of mixing values.
    return new ListingFragmentPresenter(scListingContentLoadTrace, scListingModelMapper, searchScreenGateway, fetchListingUseCase, scGetUpdatedSavedJobUseCase, scGetUpdatedApplyStatusUseCase, checkIfAppliedJobsChangedUseCase, getScreeningQuestionsUseCase, scEmitUserEventListingSavedUseCase, shouldShowAppRatingPromptUseCase, screeningQuestionsPreloadUseCase, scheduleJobAgentCreationNotificationUseCase, featureFlags, searchScreenPresenter, appRatingInstructor, scSessionUtil, hapticFeedback, createAutomaticJobAgentUseCase, checkShouldCreateJobAlertUseCase, scSynchronizeAppliedJobsUseCase, scPreferencesRepository, savingSingleOfferFunctionalityDelegate, offersListView);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Looks upward for a FragmentScope scope, like ListingFragmentNavigator__Factory, so presenter
    // and navigator requested from the same place resolve against the same fragment scope.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports a scope annotation, which together with the false singleton flag ties the presenter
    // to the fragment scope without marking it as shared.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False here, unlike the navigator, so Toothpick is not told to keep one presenter per
    // fragment scope.
    return false;
  }
}
