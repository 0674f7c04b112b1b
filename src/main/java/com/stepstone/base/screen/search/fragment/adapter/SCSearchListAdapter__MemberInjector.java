/*
 * Sets the locale helper and the preferences storage on the search list adapter from a Toothpick
 * scope. Unlike the other injectors, it calls no parent injector.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import com.stepstone.base.util.SCLocaleUtil;

import app.data.repository.PreferencesStorage;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchListAdapter__MemberInjector implements MemberInjector<SCSearchListAdapter> {
  @Override public void inject(SCSearchListAdapter target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
  }
}
