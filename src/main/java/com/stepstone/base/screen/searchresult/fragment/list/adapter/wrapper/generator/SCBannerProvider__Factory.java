/*
 * Toothpick factory that builds SCBannerProvider from a FeatureResolver and a
 * PreferencesRepository. Both dependencies are looked up in the root scope, which is also the
 * scope getTargetScope names as the provider's home. Singleton and scope annotations are reported,
 * so the provider and the dependencies it receives are tied to the root rather than to the
 * requesting scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCBannerProvider}. */
@SuppressWarnings("ALL")
public final class SCBannerProvider__Factory implements Factory<SCBannerProvider> {

  @SuppressWarnings("unchecked")
  @Override
  public SCBannerProvider createInstance(Scope scope) {
    // Dependencies are resolved in the root scope, not in the caller's scope, so bindings made
    // only in a child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    feature.FeatureResolver featureResolver = (feature.FeatureResolver) targetScope.getInstance(feature.FeatureResolver.class);
    com.stepstone.base.domain.repository.PreferencesRepository preferencesRepository = (com.stepstone.base.domain.repository.PreferencesRepository) targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    return new SCBannerProvider(featureResolver, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    scope = scope.getRootScope();
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
