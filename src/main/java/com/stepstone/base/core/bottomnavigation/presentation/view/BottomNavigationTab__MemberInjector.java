package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the items provider and the preferences into a bottom navigation tab; Toothpick reaches it
 * from each constant's own class by walking up to the enum.
 */
@SuppressWarnings("all")
public final class BottomNavigationTab__MemberInjector implements MemberInjector<BottomNavigationTab> {
  @Override public void inject(BottomNavigationTab target, Scope scope) {
    target.bottomNavigationItemsProvider = scope.getInstance(SCBottomNavigationItemsProvider.class);
    target.preferencesRepository = scope.getInstance(SCSharedPreferencesRepository.class);
  }
}
