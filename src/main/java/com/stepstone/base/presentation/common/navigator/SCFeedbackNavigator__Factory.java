/*
 * Builds SCFeedbackNavigator from the activity, the intent, locale, app-version and user helpers,
 * the preferences storage and the brand settings. Every dependency is looked up from the nearest
 * parent scope marked FragmentScope. The singleton flag makes the library keep one navigator per
 * such scope, so everything injected beneath it shares the same navigator.
 */
package com.stepstone.base.presentation.common.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCAppVersionUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCUserProvider;

import app.data.repository.PreferencesStorage;

import app.brand.BrandSettings;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeedbackNavigator__Factory implements Factory<SCFeedbackNavigator> {
  @Override
  public SCFeedbackNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCActivity must be bound in the fragment-level scope or one of its parents, because lookups
    // start there and not at the caller.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil intentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    SCAppVersionUtil appVersionUtil = targetScope.getInstance(SCAppVersionUtil.class);
    BrandSettings brandSettings = targetScope.getInstance(BrandSettings.class);
    SCFeedbackNavigator sCFeedbackNavigator = new SCFeedbackNavigator(activity, intentUtil, localeUtil, preferencesStorage, userProvider, appVersionUtil, brandSettings);
    return sCFeedbackNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the closest scope annotated with FragmentScope. The
    // cached navigator, and the activity it holds, stay in that scope.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
