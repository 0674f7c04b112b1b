/*
 * Creates an SCGoodCoMapper with its no-argument constructor, with no lookups and no caching, so
 * each request returns a new mapper. SCGoodCoRepositoryImpl resolves it once from the root scope,
 * and because that repository is a singleton, it keeps that one mapper.
 */
package com.stepstone.feature.goodco.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoMapper__Factory implements Factory<com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    return registryScope;
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper createInstance(Scope scope) {
    return new com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
