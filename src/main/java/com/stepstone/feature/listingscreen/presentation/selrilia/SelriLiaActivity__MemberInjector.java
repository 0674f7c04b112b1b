/*
 * Fills the injectable fields of SelriLiaActivity from a Toothpick scope. It first runs the
 * SCActivity injector for the inherited fields, then sets the activity's own two fields.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia;

import app.intents.ListingNavigator;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.listingscreen.util.analytics.command.pageview.SCCompanyHubPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelriLiaActivity__MemberInjector implements MemberInjector<SelriLiaActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SelriLiaActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The fields are assigned directly, so they cannot be private.
    target.listingScreenIntentFactory = scope.getInstance(ListingNavigator.class);
    target.companyHubPageView = scope.getInstance(SCCompanyHubPageView.class);
  }
}
