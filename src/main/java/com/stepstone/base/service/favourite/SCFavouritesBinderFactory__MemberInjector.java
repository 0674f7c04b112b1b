/*
 * Sets SCFavouritesBinderFactory's application field to the scope's Application; the factory runs
 * this right after construction.
 */
package com.stepstone.base.service.favourite;

import android.app.Application;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesBinderFactory__MemberInjector implements MemberInjector<SCFavouritesBinderFactory> {
  @Override
  public void inject(SCFavouritesBinderFactory target, Scope scope) {
    target.application = scope.getInstance(Application.class);
  }
}
