/*
 * Fills the injected fields of an SCSelriLiaActivity from a Toothpick scope. It first runs the
 * SCActivity injector for the inherited fields, then sets the two fields declared on this class.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import app.intents.ListingNavigator;
import com.stepstone.feature.listingscreen.util.analytics.command.pageview.SCCompanyHubPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSelriLiaActivity__MemberInjector implements MemberInjector<SCSelriLiaActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCSelriLiaActivity target, Scope scope) {
    // The parent injector runs first, so inherited SCActivity fields are set before this class's
    // own fields are assigned.
    superMemberInjector.inject(target, scope);
    // The router bound as ListingNavigator is stored in the field named listingScreenIntentFactory.
    target.listingScreenIntentFactory = scope.getInstance(ListingNavigator.class);
    // The page view tracker for the company hub is resolved from the same scope as the other
    // fields.
    target.companyHubPageView = scope.getInstance(SCCompanyHubPageView.class);
  }
}
