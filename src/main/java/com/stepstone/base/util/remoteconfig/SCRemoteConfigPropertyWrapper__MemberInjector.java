/*
 * Sets remoteConfigFactory on an SCRemoteConfigPropertyWrapper from the given scope. The wrapper's
 * factory calls this right after construction, passing the root scope.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRemoteConfigPropertyWrapper__MemberInjector implements MemberInjector<SCRemoteConfigPropertyWrapper> {
  @Override
  public void inject(SCRemoteConfigPropertyWrapper target, Scope scope) {
    target.remoteConfigFactory = scope.getInstance(com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory.class);
  }
}
