/*
 * Toothpick factory that creates SCListingDetailsViewAccessor from a fragment utility and a
 * fragment instance factory, both taken from the caller's scope. All annotation flags are false,
 * so each injection receives its own accessor rather than a shared one.
 */
package com.stepstone.base.presentation.searchresult.common.view.screenconfiguration;

import com.stepstone.base.feature.listing.details.factory.FragmentInstanceFactory;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingDetailsViewAccessor__Factory implements Factory<SCListingDetailsViewAccessor> {
  @Override
  public SCListingDetailsViewAccessor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A lookup the scope cannot satisfy throws here, before the accessor is constructed.
    SCFragmentUtil sCFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    FragmentInstanceFactory fragmentInstanceFactory = targetScope.getInstance(FragmentInstanceFactory.class);
    // Constructor arguments must stay in this order: the fragment utility, then the fragment
    // instance factory.
    SCListingDetailsViewAccessor target = new SCListingDetailsViewAccessor(sCFragmentUtil, fragmentInstanceFactory);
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
