/*
 * Creates an ApplyFormsAnimatorProvider from two lookups in the requesting scope, the apply button
 * config and the resources repository. No annotation flag is set, so nothing is cached, and a
 * second request in the same scope builds another provider.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ApplyFormsAnimatorProvider; it is unscoped, so each apply form gets its own
 * provider built from the calling scope's button config and resources.
 */
@SuppressWarnings("ALL")
public final class ApplyFormsAnimatorProvider__Factory implements Factory<ApplyFormsAnimatorProvider> {
  @Override
  public ApplyFormsAnimatorProvider createInstance(Scope scope) {
    // The parameter is replaced by the target scope, which here is the same scope. Both lookups
    // below therefore use the caller's bindings.
    scope = getTargetScope(scope);
    // The button config is read before the resources repository, and both are handed to the
    // constructor in that order.
    com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig applyButtonConfig = scope.getInstance(com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = scope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    return new ApplyFormsAnimatorProvider(applyButtonConfig, resourcesRepository);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
