/*
 * Builds a new SCListingViewPropertiesConfigurator on each request. It looks up SCUriUtil,
 * SCVolleyUtil and ListingDateLabelProvider in the caller's scope and passes them to the
 * constructor in that order. The scope and singleton flags are false, so Toothpick caches no
 * instance.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingViewPropertiesConfigurator__Factory implements Factory<com.stepstone.base.util.SCListingViewPropertiesConfigurator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, resolution happens in whichever scope asked for the object.
    return scope;
  }

  @Override
  public com.stepstone.base.util.SCListingViewPropertiesConfigurator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three dependencies are resolved before construction, each from the same target scope.
    com.stepstone.base.util.SCUriUtil scUriUtil = targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    com.stepstone.base.util.volley.SCVolleyUtil scVolleyUtil = targetScope.getInstance(com.stepstone.base.util.volley.SCVolleyUtil.class);
    com.stepstone.base.util.ListingDateLabelProvider mListingDateLabelProvider = targetScope.getInstance(com.stepstone.base.util.ListingDateLabelProvider.class);
    // The argument order must match the constructor's parameter order.
    com.stepstone.base.util.SCListingViewPropertiesConfigurator scListingViewPropertiesConfigurator = new com.stepstone.base.util.SCListingViewPropertiesConfigurator(
    	scUriUtil,
    	scVolleyUtil,
    	mListingDateLabelProvider
    );
    return scListingViewPropertiesConfigurator;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
