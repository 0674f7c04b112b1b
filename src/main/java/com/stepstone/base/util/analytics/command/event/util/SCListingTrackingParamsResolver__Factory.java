/*
 * Tells Toothpick how to build an SCListingTrackingParamsResolver from four dependencies. Each is
 * looked up by class in the caller's scope and passed in the constructor's parameter order. All
 * flags are false, so every request builds a new resolver.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingTrackingParamsResolver__Factory implements Factory<SCListingTrackingParamsResolver> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingTrackingParamsResolver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups run in order before construction. If any dependency cannot be resolved, no
    // resolver is created.
    com.stepstone.base.data.mapper.ListingMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    com.stepstone.base.data.mapper.ApplyStatusMapper param2 = targetScope.getInstance(com.stepstone.base.data.mapper.ApplyStatusMapper.class);
    com.stepstone.base.util.SCListingDateCalculator param3 = targetScope.getInstance(com.stepstone.base.util.SCListingDateCalculator.class);
    com.stepstone.base.util.SCUserProvider param4 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    // Arguments are positional: param1 to param4 must keep the constructor's order, or types would
    // mismatch.
    SCListingTrackingParamsResolver target = new SCListingTrackingParamsResolver(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept, so dependencies bound in a child scope are visible to the
    // resolver.
    return scope;
  }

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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
