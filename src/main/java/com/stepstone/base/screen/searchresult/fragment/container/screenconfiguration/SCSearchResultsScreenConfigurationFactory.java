/*
 * Picks the results-screen configuration for a parent fragment from the device type that
 * DeviceConfigurationRepository reports. Type 2 gets the split configuration and any other value
 * gets the default one. Each call builds a new configuration with the injected activity, while the
 * factory itself is tied to the activity scope.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment;
import com.stepstone.base.util.scope.ActivityScope;

import javax.inject.Inject;
import javax.inject.Singleton;

@ActivityScope
@Singleton
public class SCSearchResultsScreenConfigurationFactory {

    @Inject
    Activity activity;

    @Inject
    DeviceConfigurationRepository deviceConfigurationRepository;

    public SCSearchResultsScreenConfiguration createScreenConfiguration(SCSearchResultParentFragment parentFragment) {
        if (deviceConfigurationRepository.getDeviceType() == 2) {
            return new SCSplitSearchResultsScreenConfiguration(activity, parentFragment);
        } else {
            return new SCDefaultSearchResultsScreenConfiguration(activity, parentFragment);
        }
    }
}
