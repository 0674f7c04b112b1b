/*
 * Populates five fields of an SCAbstractSearchEvent from the given scope: session, preferences,
 * config, locale and Adjust event values.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import app.data.repository.ConfigRepository;
import app.data.repository.PreferencesStorage;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractSearchEvent__MemberInjector implements MemberInjector<SCAbstractSearchEvent> {
  @Override
  public void inject(SCAbstractSearchEvent target, Scope scope) {
    // Every field is read from the scope passed to inject, so the caller decides whose bindings
    // apply.
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
