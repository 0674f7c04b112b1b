/*
 * Creates an SCListingFragmentInstanceFactoryImpl for Toothpick by resolving its one
 * SCActivityScopedFragmentUtil dependency from the requesting scope and passing it to the
 * constructor. No member injection follows. Every annotation flag is false and the scope is passed
 * through unchanged, so Toothpick makes a new instance on each request.
 */
package com.stepstone.base.core.singlelisting.presentation.view.factory;

import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFragmentInstanceFactoryImpl__Factory implements Factory<SCListingFragmentInstanceFactoryImpl> {
  @Override public SCListingFragmentInstanceFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If SCActivityScopedFragmentUtil cannot be resolved, the lookup's exception propagates and
    // nothing is built.
    SCListingFragmentInstanceFactoryImpl scListingFragmentInstanceFactoryImpl = new SCListingFragmentInstanceFactoryImpl(targetScope.getInstance(SCActivityScopedFragmentUtil.class));
    return scListingFragmentInstanceFactoryImpl;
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
