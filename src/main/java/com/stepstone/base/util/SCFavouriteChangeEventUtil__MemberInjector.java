/*
 * Sets androidObjectsFactory on an SCFavouriteChangeEventUtil from the given scope; its factory
 * calls it right after construction, passing the root scope.
 */
package com.stepstone.base.util;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouriteChangeEventUtil__MemberInjector implements MemberInjector<SCFavouriteChangeEventUtil> {
  @Override
  public void inject(SCFavouriteChangeEventUtil target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
