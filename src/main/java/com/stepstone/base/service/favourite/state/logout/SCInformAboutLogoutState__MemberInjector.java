/*
 * Fills the two injected fields of SCInformAboutLogoutState from a Toothpick Scope, looking each
 * one up by its type. The fields are assigned directly, so they must stay visible within the
 * package.
 */
package com.stepstone.base.service.favourite.state.logout;

import app.contract.ScreenNavigator;

import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInformAboutLogoutState__MemberInjector implements MemberInjector<SCInformAboutLogoutState> {
  @Override public void inject(SCInformAboutLogoutState target, Scope scope) {
    target.toastUtil = scope.getInstance(com.stepstone.base.util.message.SCToastUtil.class);
    target.sendBroadcastService = scope.getInstance(ScreenNavigator.class);
  }
}
