package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRentaRelUtil__MemberInjector implements MemberInjector<SCRentaRelUtil> {
  @Override
  public void inject(SCRentaRelUtil target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
