package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRentaRelUtil__Factory implements Factory<SCRentaRelUtil> {
  private MemberInjector<com.stepstone.base.util.SCRentaRelUtil> memberInjector = new com.stepstone.base.util.SCRentaRelUtil__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCRentaRelUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCRentaRelUtil target = new SCRentaRelUtil(param1);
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
