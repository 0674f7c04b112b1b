/*
 * Provides SCListingViewDetailsConfigurator tied to the nearest enclosing scope that supports
 * FragmentScope. getTargetScope climbs from the requesting scope to that ancestor. Because the
 * singleton flag is true, everything under one fragment-level scope shares one configurator, while
 * each separate FragmentScope gets its own. The four dependencies are resolved from that ancestor,
 * not from the caller's scope.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingViewDetailsConfigurator__Factory implements Factory<SCListingViewDetailsConfigurator> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // True together with the FragmentScope target means the first created instance is reused for
    // all later requests beneath the same fragment-level scope.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public SCListingViewDetailsConfigurator createInstance(Scope scope) {
    // Lookups run in the FragmentScope ancestor, so a binding declared only in a deeper scope
    // below it cannot reach this configurator.
    Scope targetScope = getTargetScope(scope);
    SCJobApplicationStateDataProvider jobApplicationStateDateProvider = targetScope.getInstance(SCJobApplicationStateDataProvider.class);
    SCUriUtil uriUtil = targetScope.getInstance(SCUriUtil.class);
    SCVolleyUtil volleyUtil = targetScope.getInstance(SCVolleyUtil.class);
    ListingDateLabelProvider listingDateLabelProvider = targetScope.getInstance(ListingDateLabelProvider.class);
    SCListingViewDetailsConfigurator sCListingViewDetailsConfigurator = new SCListingViewDetailsConfigurator(jobApplicationStateDateProvider, uriUtil, volleyUtil, listingDateLabelProvider);
    return sCListingViewDetailsConfigurator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope walks up the scope tree to the scope bound to FragmentScope, and that scope
    // is where the instance is created and cached.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
