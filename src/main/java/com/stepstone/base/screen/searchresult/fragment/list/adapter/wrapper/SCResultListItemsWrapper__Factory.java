/*
 * Toothpick factory that builds SCResultListItemsWrapper through its no-argument constructor and
 * takes no dependencies from the scope. It reports no singleton, scope or releasable annotation
 * and returns the given scope unchanged as its target, so nothing here ties the wrapper to any
 * particular scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper}. */
@SuppressWarnings("ALL")
public final class SCResultListItemsWrapper__Factory implements Factory<SCResultListItemsWrapper> {

  @SuppressWarnings("unchecked")
  @Override
  public SCResultListItemsWrapper createInstance(Scope scope) {
    return new SCResultListItemsWrapper();
  }

  /**
   * Returns the scope the request came from, without walking to a parent or the root.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
