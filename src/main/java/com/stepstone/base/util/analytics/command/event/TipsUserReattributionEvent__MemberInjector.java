/*
 * Fills the preferences and Adjust event values fields of an already constructed
 * TipsUserReattributionEvent from the given scope, in the same way as the job match reattribution
 * injector.
 */
package com.stepstone.base.util.analytics.command.event;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TipsUserReattributionEvent__MemberInjector implements MemberInjector<TipsUserReattributionEvent> {
  @Override
  public void inject(TipsUserReattributionEvent target, Scope scope) {
    // The preferencesRepository field receives the PreferencesStorage binding.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
