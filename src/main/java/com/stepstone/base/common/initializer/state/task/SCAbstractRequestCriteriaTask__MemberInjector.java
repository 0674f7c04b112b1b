/*
 * Sets the request factory, network manager and tracker fields declared on
 * SCAbstractRequestCriteriaTask. It works on any subclass instance passed in.
 */
package com.stepstone.base.common.initializer.state.task;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractRequestCriteriaTask__MemberInjector implements MemberInjector<SCAbstractRequestCriteriaTask> {
  @Override
  public void inject(SCAbstractRequestCriteriaTask target, Scope scope) {
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
  }
}
