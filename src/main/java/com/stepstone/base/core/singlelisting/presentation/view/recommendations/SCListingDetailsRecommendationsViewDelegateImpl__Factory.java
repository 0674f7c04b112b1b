/*
 * Creates an SCListingDetailsRecommendationsViewDelegateImpl for Toothpick from a FeatureResolver,
 * an SCListingFragmentNavigator and an SCViewUtil, each resolved from the requesting scope. When
 * the SCListingFragment factory asks for this delegate, those three come from that same scope,
 * because getTargetScope passes the scope through.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations;

import feature.FeatureResolver;
import com.stepstone.base.screen.listing.navigator.SCListingFragmentNavigator;
import com.stepstone.base.util.SCViewUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingDetailsRecommendationsViewDelegateImpl__Factory implements Factory<SCListingDetailsRecommendationsViewDelegateImpl> {
  @Override public SCListingDetailsRecommendationsViewDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No caching flag is set, so each call builds a new delegate. The three arguments must stay in
    // the constructor's parameter order.
    SCListingDetailsRecommendationsViewDelegateImpl scListingDetailsRecommendationsViewDelegateImpl = new SCListingDetailsRecommendationsViewDelegateImpl(targetScope.getInstance(FeatureResolver.class),targetScope.getInstance(SCListingFragmentNavigator.class),targetScope.getInstance(SCViewUtil.class));
    return scListingDetailsRecommendationsViewDelegateImpl;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
