/*
 * Creates SCJobSearchResultListFragment through its no-argument constructor and then fills its
 * injected fields. Callers therefore get a fragment whose dependencies are set before any
 * lifecycle method runs.
 */
package com.stepstone.feature.legacylist.screen;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCJobSearchResultListFragment__Factory implements Factory<SCJobSearchResultListFragment> {
  /**
   * One injector is kept per factory and reused for every fragment it creates.
   */
  private MemberInjector<SCJobSearchResultListFragment> memberInjector = new SCJobSearchResultListFragment__MemberInjector();

  @Override
  public SCJobSearchResultListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCJobSearchResultListFragment target = new com.stepstone.feature.legacylist.screen.SCJobSearchResultListFragment();
    // Injection uses the same scope that was passed in, because getTargetScope returns it
    // unchanged. A failed lookup makes creation fail before the fragment is returned.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
