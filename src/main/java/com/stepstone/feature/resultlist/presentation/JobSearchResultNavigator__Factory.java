/*
 * Builds the JobSearchResultNavigator for Toothpick from an SCActivity, six navigators and a
 * ConfigRepository. Unlike the other factories in this package, getTargetScope climbs to the
 * nearest ancestor scope tagged FragmentScope, and hasScopeAnnotation returns true. Toothpick
 * therefore keeps one navigator in that fragment scope and hands the same object to every request
 * made from it or its child scopes.
 */
package com.stepstone.feature.resultlist.presentation;

import app.intents.AutoSuggestNavigator;
import app.intents.DialogNavigator;
import app.intents.LoginNavigator;
import app.intents.HomeNavigator;
import app.intents.JobAgentNavigator;
import app.intents.NotificationsNavigator;

import com.stepstone.base.common.activity.SCActivity;

import app.data.repository.ConfigRepository;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultNavigator__Factory implements Factory<JobSearchResultNavigator> {
  @Override
  public JobSearchResultNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All eight lookups run against the fragment scope, not the caller's, so bindings declared
    // only in a child scope are not seen; the activity must be reachable from the fragment scope.
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    LoginNavigator loginNavigator = targetScope.getInstance(LoginNavigator.class);
    HomeNavigator homeNavigator = targetScope.getInstance(HomeNavigator.class);
    JobAgentNavigator jobAgentNavigator = targetScope.getInstance(JobAgentNavigator.class);
    DialogNavigator dialogNavigator = targetScope.getInstance(DialogNavigator.class);
    NotificationsNavigator notificationsNavigator = targetScope.getInstance(NotificationsNavigator.class);
    AutoSuggestNavigator autoSuggestNavigator = targetScope.getInstance(AutoSuggestNavigator.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // The eight arguments follow the constructor order, starting with the activity and followed by
    // the navigators and the config.
    return new JobSearchResultNavigator(sCActivity, loginNavigator, homeNavigator, jobAgentNavigator, dialogNavigator, notificationsNavigator, autoSuggestNavigator, configRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick's getParentScope fails when there is no ancestor with this annotation, so asking
    // for the navigator outside a fragment scope throws.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning true makes the instance live in the fragment scope returned above, so it is built
    // once there and reused.
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
