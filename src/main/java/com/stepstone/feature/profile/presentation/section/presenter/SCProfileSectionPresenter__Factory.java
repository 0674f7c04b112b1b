/*
 * Builds SCProfileSectionPresenter from a session helper, a login-event use case, the profile
 * badge repository, page-view tracking and a FeatureResolver, all resolved in the requesting
 * scope. The lookups run in constructor order, and the result is returned directly. No flag is set
 * and getTargetScope returns its argument, so each createInstance call yields a new presenter
 * built in the caller's scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.data.repository.ProfileBadgeRepository;
import feature.FeatureResolver;
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionPresenter__Factory implements Factory<SCProfileSectionPresenter> {
  @Override
  public SCProfileSectionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCListenForLoginEventUseCase sCListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    ProfileBadgeRepository profileBadgeRepository = targetScope.getInstance(ProfileBadgeRepository.class);
    ProfilePageViewTrackingRepository profilePageViewTrackingRepository = targetScope.getInstance(ProfilePageViewTrackingRepository.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    // All five parameter types differ, so the compiler checks that the arguments line up with the
    // constructor.
    SCProfileSectionPresenter instance = new SCProfileSectionPresenter(sCSessionUtil, sCListenForLoginEventUseCase, profileBadgeRepository, profilePageViewTrackingRepository, featureResolver);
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

  /**
   * Returning the scope unchanged means every dependency above resolves in the requesting scope,
   * with no parent-scope lookup.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
