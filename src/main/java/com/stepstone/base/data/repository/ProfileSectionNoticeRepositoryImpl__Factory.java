/*
 * Builds the repository from the SCSharedPreferencesRepository bound in the root scope. Toothpick
 * then keeps the first instance and returns it for all later requests.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds the one ProfileSectionNoticeRepositoryImpl (a singleton of the root scope) over the shared preferences.
 */
public final class ProfileSectionNoticeRepositoryImpl__Factory implements Factory<ProfileSectionNoticeRepositoryImpl> {
  @Override
  public ProfileSectionNoticeRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The shared-preferences repository is looked up in the root scope, not the scope that asked,
    // so it must be bound there.
    return new ProfileSectionNoticeRepositoryImpl(targetScope.getInstance(SCSharedPreferencesRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Rooting the instance lets it outlive whichever child scope first requested it. The false
    // releasable flags mean releasing scopes does not drop it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
