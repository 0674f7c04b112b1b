/*
 * Fills the fragment's seven injected fields from a Toothpick scope, looking each one up by its
 * class. The injector for the SCFragment superclass runs first with the same scope; the fragment's
 * own fields are then assigned one at a time, and their order among themselves carries no meaning.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory;

import app.alerts.shared.base.tracking.repository.AlertPageViewRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertsFragment__MemberInjector implements MemberInjector<SCAlertsFragment> {

  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCAlertsFragment target, Scope scope) {
    // Inherited fields are injected before this class's own, so superclass dependencies are in
    // place first.
    superMemberInjector.inject(target, scope);
    // Each lookup goes by type alone, so the scope must be able to supply every one of these
    // classes for the fragment to be fully injected.
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
    target.alertPageViewRepository = scope.getInstance(AlertPageViewRepository.class);
    target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
  }
}
