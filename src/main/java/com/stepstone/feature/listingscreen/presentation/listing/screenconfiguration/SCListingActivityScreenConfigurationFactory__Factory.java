/*
 * Supplies the single SCListingActivityScreenConfigurationFactory for the whole Toothpick tree. It
 * builds the factory from a device configuration repository taken from the root scope. The
 * singleton and scope flags let Toothpick cache that instance at the root.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingActivityScreenConfigurationFactory__Factory implements Factory<SCListingActivityScreenConfigurationFactory> {
  @Override
  public SCListingActivityScreenConfigurationFactory createInstance(Scope scope) {
    // Redirecting to the root means the repository is always looked up from the root, wherever the
    // request starts.
    scope = getTargetScope(scope);
    DeviceConfigurationRepository deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);
    return new SCListingActivityScreenConfigurationFactory(deviceConfigurationRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Combined with the root target, this means one shared instance for the whole tree.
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
