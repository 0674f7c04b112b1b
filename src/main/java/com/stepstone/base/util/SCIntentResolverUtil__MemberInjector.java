/*
 * Assigns SCIntentResolverUtil's package-visible androidObjectsFactory field from the scope it
 * receives, which its factory sets to the root.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCIntentResolverUtil__MemberInjector implements MemberInjector<SCIntentResolverUtil> {
  @Override
  public void inject(SCIntentResolverUtil target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
