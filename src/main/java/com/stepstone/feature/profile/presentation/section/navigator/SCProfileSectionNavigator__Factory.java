/*
 * Builds an SCProfileSectionNavigator for Toothpick from the activity, the fragment helper, the
 * fragment router, and the login, settings and auto-suggest navigators. Lookup and creation happen
 * in the nearest FragmentScope above the requesting scope. Because the factory reports scope and
 * singleton annotations, Toothpick keeps one navigator per such scope.
 */
package com.stepstone.feature.profile.presentation.section.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import app.intents.AutoSuggestNavigator;
import app.intents.LoginNavigator;
import app.intents.SettingsNavigator;
import com.stepstone.base.navigation.intent.FragmentRouter;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionNavigator__Factory implements Factory<SCProfileSectionNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProfileSectionNavigator createInstance(Scope scope) {
    // Switching to the fragment scope first makes all six lookups resolve there, so bindings that
    // exist only in a narrower child scope are not seen by this navigator.
    scope = getTargetScope(scope);
    SCActivity sCActivity = scope.getInstance(SCActivity.class);
    LoginNavigator loginNavigator = scope.getInstance(LoginNavigator.class);
    SCFragmentUtil sCFragmentUtil = scope.getInstance(SCFragmentUtil.class);
    SettingsNavigator settingsNavigator = scope.getInstance(SettingsNavigator.class);
    FragmentRouter fragmentRouter = scope.getInstance(FragmentRouter.class);
    AutoSuggestNavigator autoSuggestNavigator = scope.getInstance(AutoSuggestNavigator.class);
    return new SCProfileSectionNavigator(sCActivity, loginNavigator, sCFragmentUtil, settingsNavigator, fragmentRouter, autoSuggestNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasSingletonAnnotation() {
    // Together with the scope annotation flag, this makes Toothpick reuse the first navigator it
    // built for later requests in that fragment scope.
    return true;
  }
}
