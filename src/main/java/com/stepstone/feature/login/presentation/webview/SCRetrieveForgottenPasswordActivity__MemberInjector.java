/*
 * Fills the forgotten-password activity's retrieve-password page view tracker and web view utility
 * fields from the Toothpick scope.
 */
package com.stepstone.feature.login.presentation.webview;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRetrieveForgottenPasswordActivity__MemberInjector implements MemberInjector<SCRetrieveForgottenPasswordActivity> {
  private MemberInjector<com.stepstone.base.common.activity.SCActivity> superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCRetrieveForgottenPasswordActivity target, Scope scope) {
    // SCActivity's own fields are injected first, so the base class is fully set before the two
    // fields below.
    this.superMemberInjector.inject(target, scope);
    target.retrievePasswordPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView.class);
    target.webViewUtil = scope.getInstance(com.stepstone.base.core.common.os.SCWebViewUtil.class);
  }
}
