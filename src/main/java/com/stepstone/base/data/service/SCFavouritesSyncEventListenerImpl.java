/*
 * Turns local broadcasts carrying the favourites-synced action into a stream of SyncEvent values.
 * The constructor gets the LocalBroadcastManager and a one-action filter through the Android
 * objects factory. observe attaches the receiver and returns the shared PublishSubject, and
 * unregister detaches it. Subscribers see only the broadcasts that arrive after they subscribe.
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

import app.contract.FavouritesSyncEvents;

public class SCFavouritesSyncEventListenerImpl implements FavouritesSyncEvents {

    private final LocalBroadcastManager broadcastManager;
    private final IntentFilter intentFilter;
    private final Subject<FavouritesSyncEvents.SyncEvent> eventSubject = PublishSubject.create();

    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored, and every matching broadcast emits one new
            // SyncEvent.
            eventSubject.onNext(new FavouritesSyncEvents.SyncEvent());
        }
    };

    @Inject
    public SCFavouritesSyncEventListenerImpl(Application application, SCAndroidObjectsFactory scAndroidObjectsFactory) {
        broadcastManager = scAndroidObjectsFactory.getLocalBroadcastManager(application);
        intentFilter = scAndroidObjectsFactory.createActionIntentFilter("com.stepstone.base.FAVOURITES_SYNCED_EVENT");
    }

    @Override
    public void unregister() {
        // The subject is not completed here, so subscribers stay subscribed but get no events
        // until observe attaches the receiver again.
        broadcastManager.unregisterReceiver(syncReceiver);
    }

    @Override
    public Observable<FavouritesSyncEvents.SyncEvent> observe() {
        registerReceiver();
        return eventSubject;
    }

    private void registerReceiver() {
        broadcastManager.registerReceiver(syncReceiver, intentFilter);
    }
}
