/*
 * Toothpick factory that keeps a single BannerItemProvider in the root scope, built from the
 * FeatureResolver and PreferencesRepository found there.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item;

import com.stepstone.base.domain.repository.PreferencesRepository;
import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BannerItemProvider__Factory implements Factory<BannerItemProvider> {

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targets the root scope no matter which scope made the request. Every caller therefore shares
    // one instance, and its dependencies must be bound at the root.
    return scope.getRootScope();
  }

  @Override
  @SuppressWarnings("ALL")
  public BannerItemProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BannerItemProvider instance = new BannerItemProvider(scope.getInstance(FeatureResolver.class), scope.getInstance(PreferencesRepository.class));
    return instance;
  }

  /**
   * The singleton and scope flags are both true, so that one root instance is kept for reuse.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
}
