/*
 * Builds the single-job deep-link navigator for Toothpick. getTargetScope moves creation up to the
 * nearest ancestor scope annotated with FragmentScope. Because the scope and singleton flags are
 * true, Toothpick keeps one navigator in that scope and returns it to every request beneath it.
 * Its six collaborators, the activity and five navigators or intent factories, are resolved from
 * that same ancestor.
 */
package com.stepstone.feature.splash.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverNavigator__Factory implements Factory<SCSingleJobDeepLinkResolverNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSingleJobDeepLinkResolverNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.intents.ListingNavigator param2 = targetScope.getInstance(app.intents.ListingNavigator.class);
    app.intents.ApplyNowIntentFactory param3 = targetScope.getInstance(app.intents.ApplyNowIntentFactory.class);
    app.intents.LoginNavigator param4 = targetScope.getInstance(app.intents.LoginNavigator.class);
    app.fragments.CountryListingNavigator param5 = targetScope.getInstance(app.fragments.CountryListingNavigator.class);
    app.intents.HomeNavigator param6 = targetScope.getInstance(app.intents.HomeNavigator.class);
    SCSingleJobDeepLinkResolverNavigator target = new SCSingleJobDeepLinkResolverNavigator(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This walks up from the requesting scope, so a request from a scope with no FragmentScope
    // ancestor cannot be served.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
