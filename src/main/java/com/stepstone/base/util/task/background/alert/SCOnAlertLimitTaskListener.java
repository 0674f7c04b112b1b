/*
 * Reacts to the alert-limit check on behalf of an activity. When the limit is reached, it shows a
 * dialog from DialogNavigator whose positive button opens the notifications screen through home
 * navigation. When the limit is not reached, it starts the alert criteria screen for a result
 * through the ActivityHost. Errors are only logged, and dependencies are injected from the base
 * scope in the constructor.
 */
package com.stepstone.base.util.task.background.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.stepstone.base.util.ActivityHost;

import javax.inject.Inject;

import app.contract.FeatureFlags;

import app.intents.JobAgentNavigator;
import app.intents.DialogNavigator;
import app.intents.HomeNavigator;

import app.di3.ScopeManager;

import app.analytics.events2.ApplySource;

import app.log.Logger;

import app.util3.Preconditions;

public class SCOnAlertLimitTaskListener implements AlertLimitListener, DialogNavigator.OnPositiveButtonClickedListener {

    @Inject
    protected FeatureFlags featureResolver;
    @Inject
    protected JobAgentNavigator alertIntentFactory;
    @Inject
    protected HomeNavigator homeIntentFactory;

    private Activity activity;
    private ActivityHost alertCreator;
    private ApplySource listener;

    public SCOnAlertLimitTaskListener(Activity activity, ActivityHost alertCreator, ApplySource listener) {
        this.activity = activity;
        ScopeManager.injectIntoBaseScope(this);
        this.alertCreator = Preconditions.checkNotNullWithMessage(alertCreator, "Alert creator must be set!");
        this.listener = listener;
    }

    @Override
    public void onLimitReached() {
        // DialogNavigator is fetched on each call rather than injected, and this object is passed
        // as the click listener so that onClick handles the positive button.
        DialogNavigator dialogNavigator = ScopeManager.getFromBaseScope(DialogNavigator.class);
        Dialog dialog = dialogNavigator.create(activity, this);
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog) {
        activity.startActivity(homeIntentFactory.createNotificationsIntent(activity));
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.logError(throwable);
    }

    @Override
    public void onCreateAlert() {
        // The criteria screen is built from the host's current search type, saved state and screen
        // mode.
        Intent intent = alertIntentFactory.createCriteriaIntent(
                alertCreator.getSearchType(),
                alertCreator.getSavedState(),
                alertCreator.getScreenMode());
        alertCreator.startActivityForResult(intent, 4);
    }
}
