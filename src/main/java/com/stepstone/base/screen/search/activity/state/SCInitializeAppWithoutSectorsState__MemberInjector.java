/*
 * Assigns the state's applicationInitializerProxy from the given scope; the direct assignment
 * needs the field to be non-private.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitializeAppWithoutSectorsState__MemberInjector implements MemberInjector<SCInitializeAppWithoutSectorsState> {
  @Override
  public void inject(SCInitializeAppWithoutSectorsState target,
      Scope scope) {
    target.applicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
  }
}
