/*
 * Fills the preferences and Adjust event values fields of an existing
 * JobMatchUserReattributionEvent from the supplied scope.
 */
package com.stepstone.base.util.analytics.command.event;

import app.data.repository.PreferencesStorage;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JobMatchUserReattributionEvent__MemberInjector implements MemberInjector<JobMatchUserReattributionEvent> {
  @Override
  public void inject(JobMatchUserReattributionEvent target, Scope scope) {
    // The PreferencesStorage binding is stored in a field named preferencesRepository.
    target.preferencesRepository = scope.getInstance(PreferencesStorage.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
