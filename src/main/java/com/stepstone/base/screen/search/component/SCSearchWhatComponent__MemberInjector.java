/*
 * Assigns the what component's search behavior helper, soft-keyboard utility and config repository
 * from the given scope. The component's setup needs searchBehaviorHelper set before it calls
 * register.
 */
package com.stepstone.base.screen.search.component;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import app.data.repository.ConfigRepository;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchWhatComponent__MemberInjector implements MemberInjector<SCSearchWhatComponent> {
  @Override
  public void inject(SCSearchWhatComponent target, Scope scope) {
    target.searchBehaviorHelper = scope.getInstance(SCSearchBehaviorHelper.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
