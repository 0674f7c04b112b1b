/*
 * Fills each of SCAlertsAdapter's seven injected fields by asking the given Toothpick scope for an
 * instance of that field's type. It assigns the fields directly. This works because they are
 * package-private and this class is in the adapter's package. These fields must be set before
 * onBindViewHolder uses the helpers.
 */
package com.stepstone.feature.alerts.screen.list.adapter;

import app.data.repository.ConfigRepository;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCRelativeDateLabelProvider;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertsAdapter__MemberInjector implements MemberInjector<SCAlertsAdapter> {
  @Override
  public void inject(SCAlertsAdapter target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.relativeDateLabelProvider = scope.getInstance(SCRelativeDateLabelProvider.class);
    target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
    target.debugPreferencesUtil = scope.getInstance(SCDebugPreferencesUtil.class);
    target.badgeCounterProvider = scope.getInstance(SCBadgeCounterProvider.class);
    target.alertValueProvider = scope.getInstance(SCAlertValueProvider.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
