/*
 * Assembles SCLogOutUseCase for Toothpick from fourteen collaborators, all resolved in the scope
 * passed to createInstance. They are the session helper, the user repository, three deletion use
 * cases from this package, a saved-jobs cleaner, preferences storage, a listing tracker, the
 * cookie store, web view and toast helpers, a sign-out use case, an activation listener and the
 * authorisation progress state. getTargetScope keeps the incoming scope, and every annotation
 * query answers false, so each logout use case is built fresh.
 */
package com.stepstone.base.domain.interactor;

import app.cleanup.ActivationListener;
import app.data.repository.ListingTracker;
import app.data.repository.PreferencesStorage;
import app.data.repository.SessionCookieStore;
import app.data.repository.UserRepository;
import app.account.ClearSavedJobsUseCase;

import com.stepstone.account.signout.usecase.SignOutUseCase;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogOutUseCase__Factory implements Factory<SCLogOutUseCase> {
  @Override
  public SCLogOutUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    SCSessionUtil scSessionUtil = toothpickParentScope.getInstance(SCSessionUtil.class);
    UserRepository userRepository = toothpickParentScope.getInstance(UserRepository.class);
    // These three use cases sit in this same package, yet they are obtained from the scope like
    // any other dependency rather than constructed here.
    SCDeleteAllApplicationsUseCase scDeleteAllApplicationsUseCase = toothpickParentScope.getInstance(SCDeleteAllApplicationsUseCase.class);
    SCDeleteAttachmentsDirectoryUseCase scDeleteAttachmentsDirectoryUseCase = toothpickParentScope.getInstance(SCDeleteAttachmentsDirectoryUseCase.class);
    SCRemoveFavouritesOnLogoutUseCase scRemoveFavouritesOnLogoutUseCase = toothpickParentScope.getInstance(SCRemoveFavouritesOnLogoutUseCase.class);
    // The local name differs from the type: a ClearSavedJobsUseCase is held as savedJobsCleaner
    // and passed in sixth position.
    ClearSavedJobsUseCase savedJobsCleaner = toothpickParentScope.getInstance(ClearSavedJobsUseCase.class);
    PreferencesStorage preferencesStorage = toothpickParentScope.getInstance(PreferencesStorage.class);
    ListingTracker listingTracker = toothpickParentScope.getInstance(ListingTracker.class);
    SessionCookieStore sessionCookieStore = toothpickParentScope.getInstance(SessionCookieStore.class);
    SCWebViewUtil scWebViewUtil = toothpickParentScope.getInstance(SCWebViewUtil.class);
    SignOutUseCase signOutUseCase = toothpickParentScope.getInstance(SignOutUseCase.class);
    ActivationListener activationListener = toothpickParentScope.getInstance(ActivationListener.class);
    SCToastUtil scToastUtil = toothpickParentScope.getInstance(SCToastUtil.class);
    // AuthorisationProgressState comes from the capability network package and is the last
    // constructor argument.
    AuthorisationProgressState progressState = toothpickParentScope.getInstance(AuthorisationProgressState.class);
    // There are fourteen positional arguments, so any change to the constructor needs this list
    // and the lookups above to change with it, in the same order.
    return new SCLogOutUseCase(scSessionUtil, userRepository, scDeleteAllApplicationsUseCase, scDeleteAttachmentsDirectoryUseCase, scRemoveFavouritesOnLogoutUseCase, savedJobsCleaner, preferencesStorage, listingTracker, sessionCookieStore, scWebViewUtil, signOutUseCase, activationListener, scToastUtil, progressState);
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
  public boolean hasSingletonAnnotation() {
    // False: no instance is cached, so two requests yield two separate logout use cases.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
