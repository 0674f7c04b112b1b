/*
 * On entry, attaches a favourite marked CREATING to the listing and runs a database task with
 * itself as the callback. On success it broadcasts a local state-changed intent built from the
 * listing's ids, passes the new id to the service and advances the task to
 * SCRequestCreateFavouriteState.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.LocalSyncStatus
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.task.background.TaskCallback
import app.di3.ScopeManager
import javax.inject.Inject
import app.data.repository.PreferencesStorage

class SCCreateFavouriteForLoggedInUserInDatabaseState : BaseCreateFavouriteState(),
        TaskCallback<Long> {

    @Inject
    lateinit var favouriteFactory: SCFavouriteFactory

    @Inject
    lateinit var preferencesRepository: PreferencesStorage

    @Inject
    lateinit var favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory

    @Inject
    lateinit var favouriteChangeEventUtil: SCFavouriteChangeEventUtil

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    private lateinit var context: Context

    override fun onEnter(scCreateFavouriteTask: SCCreateFavouriteTask) {
        super.onEnter(scCreateFavouriteTask)

        // Must come before any @Inject field is read, since those lateinit properties throw until
        // injected.
        ScopeManager.injectIntoBaseScope(this)
        // Kept for onCreated, which runs later from the task callback and needs a Context for the
        // intent and the broadcast manager.
        context = (stateContext as SCCreateFavouriteTask).context
        val listing = (stateContext as SCCreateFavouriteTask).listing
        // Replaces any favourite already on the listing with a new CREATING one keyed by server id
        // and country code, before the task receives the listing.
        listing.favourite = favouriteFactory.createFavouriteWithKey(
            LocalSyncStatus.CREATING,
            listing.serverId,
            listing.countryCode
        )
        favouriteDatabaseTaskFactory.createFavouriteTask(
            this,
            listing,
            preferencesRepository.getCountry()
        ).execute()
    }

    /**
     * setState comes last, after the broadcast and service notification have read the current
     * listing and context.
     */
    fun onCreated(createdId: Long) {
        val intent = favouriteChangeEventUtil.createStateChangedIntent(
            (stateContext as SCCreateFavouriteTask).listing.id,
            (stateContext as SCCreateFavouriteTask).listing.serverId,
            context
        )
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent)
        (stateContext as SCCreateFavouriteTask).service.sendFavouritesChanged(createdId)
        (stateContext as SCCreateFavouriteTask).setState(SCRequestCreateFavouriteState())
    }

    override fun onSuccess(result: Long) {
        onCreated((result as Number).toLong())
    }
}
