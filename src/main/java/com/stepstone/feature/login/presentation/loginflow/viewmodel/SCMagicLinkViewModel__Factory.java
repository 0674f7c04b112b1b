package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

import vn.NetworkStatusProvider;

import tracking.PageViewTrackingRepository;

@SuppressWarnings("unchecked")
public final class SCMagicLinkViewModel__Factory implements Factory<SCMagicLinkViewModel> {
  @Override
  public SCMagicLinkViewModel createInstance(Scope scope) {
    // Resolution uses the caller's scope itself.
    Scope targetScope = getTargetScope(scope);
    PageViewTrackingRepository pageViewTrackingRepository = (PageViewTrackingRepository)targetScope.getInstance(PageViewTrackingRepository.class);
    NetworkStatusProvider networkStatusProvider = (NetworkStatusProvider)targetScope.getInstance(NetworkStatusProvider.class);
    return new SCMagicLinkViewModel(pageViewTrackingRepository
    , networkStatusProvider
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

  /**
   * No scope or singleton flags, so each call returns a new view model.
   */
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
