/*
 * Builds a fresh SCUpdateBasicProfileInfoPresenter from the search and listing trackers and the
 * get-user-info and update-profile use cases. It resolves them from whatever scope made the
 * request. Every flag is false, so the library ties the presenter to no particular scope and
 * creates a new one on each injection.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter;

import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase;

import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateBasicProfileInfoPresenter__Factory implements Factory<SCUpdateBasicProfileInfoPresenter> {
  @Override
  public SCUpdateBasicProfileInfoPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups start at the caller's scope and walk up its
    // parents. Every dependency must be reachable from there.
    Scope targetScope = getTargetScope(scope);
    SearchTracker searchTracker = targetScope.getInstance(SearchTracker.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    SCGetUserInfoUseCase getUserInfoUseCase = targetScope.getInstance(SCGetUserInfoUseCase.class);
    SCUpdateUserProfileUseCase updateUserProfileUseCase = targetScope.getInstance(SCUpdateUserProfileUseCase.class);
    SCUpdateBasicProfileInfoPresenter sCUpdateBasicProfileInfoPresenter = new SCUpdateBasicProfileInfoPresenter(searchTracker, listingTracker, getUserInfoUseCase, updateUserProfileUseCase);
    return sCUpdateBasicProfileInfoPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  /**
   * False here, together with the pass-through target scope, means two screens asking for a
   * presenter never share one instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
