/*
 * Injects the Activity and the DeviceConfigurationRepository into
 * SCSearchResultsScreenConfigurationFactory, by type, from the scope it is given. The factory
 * class passes in its ActivityScope parent, so both values come from that scope.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchResultsScreenConfigurationFactory__MemberInjector implements MemberInjector<SCSearchResultsScreenConfigurationFactory> {

  @Override public void inject(SCSearchResultsScreenConfigurationFactory target, Scope scope) {
    target.activity = scope.getInstance(Activity.class);
    target.deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);

  }
}
