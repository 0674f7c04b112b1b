/*
 * Sets the state's applicationInitializerProxy from the given scope by direct field assignment, so
 * the field stays package-visible.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitializeAppWithSectorsState__MemberInjector implements MemberInjector<SCInitializeAppWithSectorsState> {
  @Override
  public void inject(SCInitializeAppWithSectorsState target,
      Scope scope) {
    target.applicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
  }
}
