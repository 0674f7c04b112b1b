/*
 * Turns local login and logout broadcasts into a stream of LoginEventResult values, true for a
 * login and false for a logout. The constructor gets the LocalBroadcastManager and builds one
 * filter for both actions. onLoginStatusChangedEvent attaches the receiver and returns the shared
 * subject, and dispose detaches it. The receiverRegistered flag tracks whether the receiver is
 * attached, so repeated subscription calls register it only once, and dispose resets it.
 */
package com.stepstone.base.data.service;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import javax.inject.Inject;

import app.contract.LoginEvents;

public class SCLoginChangeListenerImpl implements LoginEvents {

    private final LocalBroadcastManager broadcastManager;
    private final IntentFilter intentFilter;
    private final Subject<LoginEvents.LoginEventResult> eventSubject = PublishSubject.create();
    /**
     * This stays false until registerReceiver runs.
     */
    private boolean receiverRegistered;

    private final BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a null String throws NullPointerException, so intents without an action
            // are dropped first.
            if (action == null) {
                return;
            }
            // For example, a USER_LOGGED_IN_EVENT broadcast emits LoginEventResult(true) to
            // current subscribers.
            switch (action) {
                case "com.stepstone.base.USER_LOGGED_OUT_EVENT":
                    eventSubject.onNext(new LoginEvents.LoginEventResult(false));
                    break;
                case "com.stepstone.base.USER_LOGGED_IN_EVENT":
                    eventSubject.onNext(new LoginEvents.LoginEventResult(true));
                    break;
                // Only the two filtered actions reach this receiver, so this branch does nothing.
                default:
                    break;
            }
        }
    };

    @Inject
    public SCLoginChangeListenerImpl(Application application, SCAndroidObjectsFactory scAndroidObjectsFactory) {
        broadcastManager = scAndroidObjectsFactory.getLocalBroadcastManager(application);
        intentFilter = scAndroidObjectsFactory.createIntentFilter();
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_IN_EVENT");
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_OUT_EVENT");
    }

    @Override
    public void dispose() {
        // The subject is not completed, so subscribers keep their subscription and receive events
        // again once the receiver is re-registered.
        broadcastManager.unregisterReceiver(changeReceiver);
        receiverRegistered = false;
    }

    @Override
    public Observable<LoginEvents.LoginEventResult> onLoginStatusChangedEvent() {
        // The receiver is registered only on the first call (or the first after dispose), and the
        // same subject is returned, so every subscriber shares one stream. Later broadcasts only,
        // no replay.
        registerReceiver();
        return eventSubject;
    }

    private void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        broadcastManager.registerReceiver(changeReceiver, intentFilter);
        receiverRegistered = true;
    }
}
