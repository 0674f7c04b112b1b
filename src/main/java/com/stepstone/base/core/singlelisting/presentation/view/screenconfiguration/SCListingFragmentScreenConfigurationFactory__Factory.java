/*
 * Supplies the single SCListingFragmentScreenConfigurationFactory for Toothpick, built from a
 * DeviceConfigurationRepository. Unlike the listing factories, it reports scope and singleton
 * annotations and redirects to the root scope. As a result one instance is created there and
 * shared by every fragment that asks for it.
 */
package com.stepstone.base.core.singlelisting.presentation.view.screenconfiguration;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFragmentScreenConfigurationFactory__Factory implements Factory<SCListingFragmentScreenConfigurationFactory> {
  @Override public SCListingFragmentScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCListingFragmentScreenConfigurationFactory scListingFragmentScreenConfigurationFactory = new SCListingFragmentScreenConfigurationFactory(targetScope.getInstance(DeviceConfigurationRepository.class));
    return scListingFragmentScreenConfigurationFactory;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope means the DeviceConfigurationRepository must be obtainable
    // there. A binding that exists only in a child scope is not seen from the root.
    return scope.getRootScope();
  }
}
