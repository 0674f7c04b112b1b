/*
 * Reports an app launch from a deep link to Adjust, sending the deep-link token together with the
 * launching Uri. The provider field is filled from the base scope in the constructor.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;
import android.net.Uri;

import app.di3.ScopeManager;
import tracking4.AbstractTrackingReporter;

import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import javax.inject.Inject;

public class SCDeepLinkLaunchEvent extends AbstractTrackingReporter {

    @Inject
    AdjustEventValuesProvider adjustEventValuesProvider;

    private Uri uri;

    public SCDeepLinkLaunchEvent(Application application, Uri uri) {
        super(application);

        this.uri = uri;
        ScopeManager.injectIntoBaseScope(this);
    }

    @Override
    public void configureAdjust(SCAdjustReporter reporter) {
        String token = adjustEventValuesProvider.getDeepLinkLaunchEventToken();
        // A null token means no Adjust call is made at all, so that launch is not reported.
        if (token != null) {
            reporter.trackDeeplink(token, uri);
        }
    }
}
