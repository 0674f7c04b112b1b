/*
 * Builds SCLoginFlowNavigator from seven collaborators: the activity, intent and mailbox-intent
 * helpers, a Google API factory, a URL builder, a listing navigator and a forgot-password intent
 * factory. All of them are resolved in the ProfileScope scope. Unlike the languages factories, the
 * singleton flag is off here, so each request builds a new navigator even though it is tied to
 * that scope.
 */
package com.stepstone.feature.login.presentation.loginflow;

import app.intents.ForgotPasswordIntentFactory;
import app.intents.ListingNavigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCMailboxIntentProvider;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;

import di.ProfileScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLoginFlowNavigator__Factory implements Factory<SCLoginFlowNavigator> {
  @Override
  public SCLoginFlowNavigator createInstance(Scope scope) {
    // Lookups start at the ProfileScope scope, so the SCActivity injected is the one bound there,
    // not one from a narrower scope.
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = (SCActivity)targetScope.getInstance(SCActivity.class);
    SCIntentUtil scIntentUtil = (SCIntentUtil)targetScope.getInstance(SCIntentUtil.class);
    SCMailboxIntentProvider scMailboxIntentProvider = (SCMailboxIntentProvider)targetScope.getInstance(SCMailboxIntentProvider.class);
    SCGoogleApiFactory scGoogleApiFactory = (SCGoogleApiFactory)targetScope.getInstance(SCGoogleApiFactory.class);
    SCUrlBuilder scUrlBuilder = (SCUrlBuilder)targetScope.getInstance(SCUrlBuilder.class);
    ListingNavigator listingNavigator = (ListingNavigator)targetScope.getInstance(ListingNavigator.class);
    ForgotPasswordIntentFactory forgotPasswordIntentFactory = (ForgotPasswordIntentFactory)targetScope.getInstance(ForgotPasswordIntentFactory.class);
    return new SCLoginFlowNavigator(scActivity
    , scIntentUtil
    , scMailboxIntentProvider
    , scGoogleApiFactory
    , scUrlBuilder
    , listingNavigator
    , forgotPasswordIntentFactory
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ProfileScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * This is false while hasScopeAnnotation is true: the type stays bound to ProfileScope, but no
   * instance is cached.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
