/*
 * Fills seven fields of an existing SCCreateAlertCustomView from the given scope: session, user,
 * locale, preferences, static page configuration, soft keyboard and job alert terms. It creates
 * nothing, so these fields stay null until inject runs.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import app.listing2.StaticPagesConfig;
import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.presentation.alerts.JobAlertTermsProvider;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertCustomView__MemberInjector implements MemberInjector<SCCreateAlertCustomView> {
  @Override
  public void inject(SCCreateAlertCustomView target, Scope scope) {
    // Each assignment is independent of the others, and all of them resolve from the same scope,
    // so scoped bindings are shared with other objects injected there.
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.userProvider = scope.getInstance(SCUserProvider.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.staticPagesConfigurationModel = scope.getInstance(StaticPagesConfig.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.jobAlertsTermsProvider = scope.getInstance(JobAlertTermsProvider.class);
  }
}
