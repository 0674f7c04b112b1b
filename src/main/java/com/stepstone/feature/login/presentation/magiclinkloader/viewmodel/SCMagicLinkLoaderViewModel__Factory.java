/*
 * Builds the magic-link loader view model for Toothpick. It resolves two login use cases, a search
 * tracker, a personalized text provider, a profile-update use case, the user repository and the
 * register/login source repository from the requesting scope. It then hands all seven to the
 * constructor in that order. Every annotation flag is false, so the view model is unscoped and a
 * fresh one is created for each request.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel;

import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase;

import com.stepstone.base.domain.repository.RegisterLoginSourceRepository;
import app.data.repository.UserRepository;
import app.data.repository.SearchTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkLoaderViewModel__Factory implements Factory<SCMagicLinkLoaderViewModel> {

  @Override
  public SCMagicLinkLoaderViewModel createInstance(Scope scope) {
    // Lookups use the caller's own scope, because getTargetScope below returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    SCLogUserInWithMagicLinkUseCase logUserInWithMagicLinkUseCase = targetScope.getInstance(SCLogUserInWithMagicLinkUseCase.class);
    SCActivateUserUseCase activateUserUseCase = targetScope.getInstance(SCActivateUserUseCase.class);
    SearchTracker searchTracker = targetScope.getInstance(SearchTracker.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCUpdateUserProfileUseCase updateUserProfileUseCase = targetScope.getInstance(SCUpdateUserProfileUseCase.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    // The RegisterLoginSourceRepository binding is kept in a local named loginFlowNavigator and
    // passed as the seventh constructor argument.
    RegisterLoginSourceRepository loginFlowNavigator = targetScope.getInstance(RegisterLoginSourceRepository.class);
    // Argument order follows the constructor exactly; every type here is distinct, so a mismatch
    // would not compile.
    SCMagicLinkLoaderViewModel scMagicLinkLoaderViewModel = new SCMagicLinkLoaderViewModel(logUserInWithMagicLinkUseCase, activateUserUseCase, searchTracker, personalizedTextProvider, updateUserProfileUseCase, userRepository, loginFlowNavigator);
    return scMagicLinkLoaderViewModel;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
