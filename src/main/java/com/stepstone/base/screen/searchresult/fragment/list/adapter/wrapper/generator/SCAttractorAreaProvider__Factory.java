/*
 * Toothpick factory for SCAttractorAreaProvider, built with its no-argument constructor. It
 * reports singleton and scope annotations and names the root scope as its target. As a result, the
 * provider belongs to the root scope rather than to whichever scope requested it.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator.SCAttractorAreaProvider}. */
@SuppressWarnings("ALL")
public final class SCAttractorAreaProvider__Factory implements Factory<SCAttractorAreaProvider> {

  @SuppressWarnings("unchecked")
  @Override
  public SCAttractorAreaProvider createInstance(Scope scope) {
    return new SCAttractorAreaProvider();
  }

  /**
   * Walks up to the root scope whatever scope the request came from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    scope = scope.getRootScope();
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
