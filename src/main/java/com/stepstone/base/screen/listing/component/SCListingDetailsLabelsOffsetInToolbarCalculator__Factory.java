/*
 * Toothpick factory that builds SCListingDetailsLabelsOffsetInToolbarCalculator around a single
 * SCViewUtil resolved from the caller's scope. No scope or singleton flag is set, so every request
 * yields a new calculator.
 */
package com.stepstone.base.screen.listing.component;

import com.stepstone.base.util.SCViewUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingDetailsLabelsOffsetInToolbarCalculator__Factory implements Factory<SCListingDetailsLabelsOffsetInToolbarCalculator> {
  @Override
  public SCListingDetailsLabelsOffsetInToolbarCalculator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The view utility comes from the scope the request was made in, so it follows that scope's
    // binding for SCViewUtil.
    SCViewUtil sCViewUtil = targetScope.getInstance(SCViewUtil.class);
    SCListingDetailsLabelsOffsetInToolbarCalculator target = new SCListingDetailsLabelsOffsetInToolbarCalculator(sCViewUtil);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
