/*
 * Fills the create-account activity's page view tracker and web view utility fields from the
 * Toothpick scope.
 */
package com.stepstone.feature.login.presentation.webview;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAccountActivity__MemberInjector implements MemberInjector<SCCreateAccountActivity> {
  private MemberInjector<com.stepstone.base.common.activity.SCActivity> superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCCreateAccountActivity target, Scope scope) {
    // SCActivity's own fields are injected first, so everything the base class needs is set before
    // this class's fields.
    this.superMemberInjector.inject(target, scope);
    target.createAccountPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView.class);
    target.webViewUtil = scope.getInstance(com.stepstone.base.core.common.os.SCWebViewUtil.class);
  }
}
