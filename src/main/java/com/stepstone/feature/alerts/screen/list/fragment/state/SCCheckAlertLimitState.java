/*
 * Runs the alert-limit check after the add button is tapped. Once attached to the fragment it
 * injects its navigator from the host activity and starts SCCheckAlertLimitTask with itself as
 * listener. A pass opens the alert screen for a result and moves the fragment to
 * LoadingAlertsState; a failure moves it to ErrorAlertsState.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import android.content.Intent;

import app.analytics.events2.ApplySource;
import app.intents.JobAgentNavigator;

import com.stepstone.base.util.injection.Injector;
import com.stepstone.base.util.task.background.alert.AlertLimitListener;
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask;
import com.stepstone.feature.alerts.screen.list.fragment.SCAlertsFragment;

import javax.inject.Inject;

public class SCCheckAlertLimitState extends AlertState implements AlertLimitListener {
    /**
     * Screen position of the tapped button, forwarded unchanged as the clickLocation extra.
     */
    private final int[] location;
    @Inject
    protected JobAgentNavigator alertIntentFactory;

    public SCCheckAlertLimitState(int[] location) {
        this.location = location;
    }

    @Override
    public void onFragmentAttached(SCAlertsFragment fragment) {
        super.onFragmentAttached(fragment);
        // Injection must come before the task starts, because a passing check builds its intent
        // with alertIntentFactory.
        Injector.inject(this, this.fragment.getHostActivity());
        new SCCheckAlertLimitTask(this).start();
    }

    private void launchAlertLimitCheck() {
        // The click location lets the alert screen reveal itself from the tapped point.
        Intent intent = alertIntentFactory.createJobAgentIntent(ApplySource.FROM_ALERTS).putExtra("clickLocation", location);
        // The result returns to the fragment's onActivityResult, which refreshes the list whatever
        // the request code.
        fragment.startActivityForResult(intent, 4);
    }

    @Override
    public void onAlertLimitCheckPassed() {
        launchAlertLimitCheck();
        ((SCAlertsFragment) fragment).setState(new LoadingAlertsState());
    }

    @Override
    public void onAlertLimitCheckFailed() {
        ((SCAlertsFragment) fragment).setState(new ErrorAlertsState());
    }
}
