/*
 * Builds a new ProfileSectionPresenter for Toothpick from the session util, the login-event
 * listener use case, the tags listener and the profile section settings. Lookups run in the
 * requesting scope, and every annotation flag is false. No instance is kept, so each request
 * yields a separate presenter.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.util.SCSessionUtil;

import profile.ProfileSectionSettings;
import tags.TagsListener;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileSectionPresenter__Factory implements Factory<ProfileSectionPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileSectionPresenter createInstance(Scope scope) {
    // The target scope is the incoming one, so this reassignment changes nothing but keeps the
    // same lookup path as the scoped factories.
    scope = getTargetScope(scope);
    SCSessionUtil sCSessionUtil = scope.getInstance(SCSessionUtil.class);
    SCListenForLoginEventUseCase sCListenForLoginEventUseCase = scope.getInstance(SCListenForLoginEventUseCase.class);
    TagsListener tagsListener = scope.getInstance(TagsListener.class);
    ProfileSectionSettings profileSectionSettings = scope.getInstance(ProfileSectionSettings.class);
    return new ProfileSectionPresenter(sCSessionUtil, sCListenForLoginEventUseCase, tagsListener, profileSectionSettings);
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
