/*
 * Builds LanguagesNavigator from the activity, a languages intent factory, an auto-suggest
 * navigator and a fragment utility, all resolved in the ProfileScope scope. The flags mark the
 * navigator as one cached instance of that scope, so the activity it receives is the one bound
 * there.
 */
package com.stepstone.feature.languagesui.navigation;

import app.intents.AutoSuggestNavigator;
import app.intents.LanguagesIntentFactory;

import di.ProfileScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguagesNavigator__Factory implements Factory<LanguagesNavigator> {
  @Override
  public LanguagesNavigator createInstance(Scope scope) {
    // Resolving from ProfileScope rather than from the caller means an SCActivity bound only in a
    // child scope is not found.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity scActivity = (com.stepstone.base.common.activity.SCActivity)targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    LanguagesIntentFactory languagesIntentFactory = (LanguagesIntentFactory)targetScope.getInstance(LanguagesIntentFactory.class);
    AutoSuggestNavigator autoCompleteIntentFactory = (AutoSuggestNavigator)targetScope.getInstance(AutoSuggestNavigator.class);
    com.stepstone.base.util.fragment.SCFragmentUtil scFragmentUtil = (com.stepstone.base.util.fragment.SCFragmentUtil)targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    // Values are passed by position, so reordering the lookups is harmless but reordering these
    // arguments is not.
    return new LanguagesNavigator(scActivity
    , languagesIntentFactory
    , autoCompleteIntentFactory
    , scFragmentUtil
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
