/*
 * Builds ListingDetailsLabelsOffsetInToolbarCalculator around an SCViewUtil from the requesting
 * scope. It has no scope or singleton flag, so each request constructs a separate calculator.
 */
package com.stepstone.base.screen.listing.component;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDetailsLabelsOffsetInToolbarCalculator__Factory implements Factory<ListingDetailsLabelsOffsetInToolbarCalculator> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingDetailsLabelsOffsetInToolbarCalculator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCViewUtil is resolved through the caller's scope chain, so a binding in a child scope takes
    // precedence over one in the root.
    com.stepstone.base.util.SCViewUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCViewUtil.class);
    ListingDetailsLabelsOffsetInToolbarCalculator target = new ListingDetailsLabelsOffsetInToolbarCalculator(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged; lookups are not moved to the root.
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
