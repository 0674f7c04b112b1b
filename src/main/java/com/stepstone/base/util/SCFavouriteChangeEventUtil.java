/*
 * Creates the intents and filters used to broadcast and receive favourite changes. A state-change
 * intent carries the local and server listing ids as extras and is limited to the caller's
 * package. The state-changed filter matches both the single-change and mass-change actions, while
 * the synced filter matches only the new-favourites-synced action.
 */
package com.stepstone.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCFavouriteChangeEventUtil {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    public Intent createStateChangedIntent(String listigId, String listingServerId, Context context) {
        final Intent intent = androidObjectsFactory.createIntent();
        intent.setAction("com.stepstone.base.FAVOURITE_STATE_MODIFIED_EVENT");
        // setPackage restricts delivery to components in the app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("listingId", listigId);
        intent.putExtra("listingServerId", listingServerId);
        return intent;
    }

    public IntentFilter createStateChangedFilter() {
        IntentFilter intentFilter = androidObjectsFactory.createIntentFilter();
        intentFilter.addAction("com.stepstone.base.FAVOURITE_STATE_MODIFIED_EVENT");
        intentFilter.addAction("com.stepstone.base.FAVOURITES_MASS_CHANGE_EVENT");
        return intentFilter;
    }

    public IntentFilter createSyncedFilter() {
        IntentFilter intentFilter = androidObjectsFactory.createIntentFilter();
        intentFilter.addAction("com.stepstone.base.NEW_FAVOURITES_SYNCED_EVENT");
        return intentFilter;
    }
}
