/*
 * Builds a new ApplyAttachmentsProvider on every request without reading the scope. All its
 * annotation flags are false, so Toothpick never caches the result.
 */
package com.stepstone.feature.apply.presentation.bottomsheet;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ApplyAttachmentsProvider, which has no dependencies; unscoped, so each native apply presenter gets its own.
 */
@SuppressWarnings("ALL")
public final class ApplyAttachmentsProvider__Factory implements Factory<ApplyAttachmentsProvider> {
  @Override
  public ApplyAttachmentsProvider createInstance(Scope scope) {
    // The constructor takes no arguments, so there is nothing to resolve before creating the
    // provider.
    return new ApplyAttachmentsProvider();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Singleton and scope both false is what makes each getInstance call produce a new provider.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
