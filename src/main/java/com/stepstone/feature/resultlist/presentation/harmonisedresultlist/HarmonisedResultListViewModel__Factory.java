/*
 * Supplies Toothpick with HarmonisedResultListViewModel instances by looking up seven
 * collaborators in the requesting scope and handing them to the view model's constructor. No
 * singleton, releasable or scope annotation is reported, so Toothpick treats the view model as
 * unscoped and keeps no shared copy.
 */
package com.stepstone.feature.resultlist.presentation.harmonisedresultlist;

import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase;

import app.data.repository.SearchTracker;

import app.intents.ListingNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class HarmonisedResultListViewModel__Factory implements Factory<HarmonisedResultListViewModel> {
  @Override
  public HarmonisedResultListViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so each dependency is resolved from the scope
    // that asked for the view model, or from its parents.
    Scope targetScope = this.getTargetScope(scope);
    GetRecentSearchCriteriaUseCase getRecentSearchCriteriaUseCase = targetScope.getInstance(GetRecentSearchCriteriaUseCase.class);
    UpdateSearchParamsWithSearchCriteriaUseCase updateSearchParamsWithSearchCriteriaUseCase = targetScope.getInstance(UpdateSearchParamsWithSearchCriteriaUseCase.class);
    CheckIfAlertLimitReachedUseCase checkIfAlertLimitReachedUseCase = targetScope.getInstance(CheckIfAlertLimitReachedUseCase.class);
    // This GetTopRecentSearchUseCase instance becomes the fourth constructor argument, placed
    // between the alert-limit check and the login-event listener.
    GetTopRecentSearchUseCase scGetRecentSearchUseCase = targetScope.getInstance(GetTopRecentSearchUseCase.class);
    SCListenForLoginEventUseCase scListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SearchTracker searchTracker = targetScope.getInstance(SearchTracker.class);
    ListingNavigator listingNavigator = targetScope.getInstance(ListingNavigator.class);
    // The arguments follow the constructor's parameter order: recent criteria, search-param
    // update, alert limit, top recent search, login events, tracker, navigator.
    return new HarmonisedResultListViewModel(getRecentSearchCriteriaUseCase, updateSearchParamsWithSearchCriteriaUseCase, checkIfAlertLimitReachedUseCase, scGetRecentSearchUseCase, scListenForLoginEventUseCase, searchTracker, listingNavigator);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
