/*
 * Supplies FirstVisitNavigator instances. createInstance resolves an SCActivity, two navigators
 * and a SetSearchSourceUseCase from the FragmentScope-bound scope, then passes them to the
 * constructor in a fixed order.
 */
package com.stepstone.feature.firstvisit.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import app.intents.AutoSuggestNavigator;
import app.intents.HomeNavigator;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class FirstVisitNavigator__Factory implements Factory<FirstVisitNavigator> {
  @Override public FirstVisitNavigator createInstance(Scope scope) {
    // Every lookup below goes through targetScope rather than the scope passed in, so all four
    // collaborators come from the fragment-level bindings.
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    AutoSuggestNavigator _autoSuggestNavigator = targetScope.getInstance(app.intents.AutoSuggestNavigator.class);
    HomeNavigator _homeNavigator = targetScope.getInstance(app.intents.HomeNavigator.class);
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
    // The argument order must match the constructor's parameter order. Each value comes from its
    // own getInstance call above.
    return new FirstVisitNavigator(scActivity, _autoSuggestNavigator, _homeNavigator, setSearchSourceUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(FragmentScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // Reports a scope annotation, which is consistent with the FragmentScope redirect in
    // getTargetScope.
    return true;
  }
}
