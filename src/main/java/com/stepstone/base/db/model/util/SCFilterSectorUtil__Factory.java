/*
 * Toothpick's factory for SCFilterSectorUtil, declared a root-scope singleton and not releasable.
 * It constructs the object first and then has its member injector fill the injected members from
 * the root scope before handing it out.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFilterSectorUtil__Factory implements Factory<SCFilterSectorUtil> {
  /**
   * One member injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<com.stepstone.base.db.model.util.SCFilterSectorUtil> memberInjector = new com.stepstone.base.db.model.util.SCFilterSectorUtil__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCFilterSectorUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFilterSectorUtil target = new SCFilterSectorUtil();
    // Members are filled from the root target scope; until this call returns, the new object's
    // injected members are still unset.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
