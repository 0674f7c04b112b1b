/*
 * One step of the favourite-creation state machine. On entry it attaches a favourite marked
 * CREATING to the listing and runs a database task with itself as the callback. On success it
 * broadcasts a local state-changed intent, tells the service the favourites changed and moves the
 * task to ConsolidatedRequestCreateFavouriteState. On error it logs, reports the task as completed
 * to the service and shows a generic error toast.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.LocalSyncStatus
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.service.favourite.task.SCBaseFavouriteTask
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.base.util.task.background.TaskCallback
import app.di3.ScopeManager
import javax.inject.Inject
import app.log.Logger
import app.data.repository.PreferencesStorage
import app.strings.StringIds

class ConsolidatedCreateFavouriteInDatabaseState : BaseCreateFavouriteState(), TaskCallback<Long> {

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

    @Inject
    lateinit var toastUtil: SCToastUtil

    private lateinit var context: Context

    override fun onEnter(scCreateFavouriteTask: SCCreateFavouriteTask) {
        super.onEnter(scCreateFavouriteTask)

        // Must run before any @Inject field is read, since those lateinit properties throw until
        // injected.
        ScopeManager.injectIntoBaseScope(this)
        // Cached because onCreated runs later from the task callback and needs a Context for the
        // intent and broadcast manager.
        context = (stateContext as SCCreateFavouriteTask).context
        val listing = (stateContext as SCCreateFavouriteTask).listing
        // Set before the task is created, so the listing handed to it already carries a CREATING
        // favourite keyed by server id and country code.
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

    fun onCreated(createdId: Long) {
        val intent = favouriteChangeEventUtil.createStateChangedIntent(
            (stateContext as SCCreateFavouriteTask).listing.id,
            (stateContext as SCCreateFavouriteTask).listing.serverId,
            context
        )
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent)
        (stateContext as SCCreateFavouriteTask).service.sendFavouritesChanged(createdId)
        (stateContext as SCCreateFavouriteTask).setState(ConsolidatedRequestCreateFavouriteState())
    }

    override fun onSuccess(result: Long) {
        onCreated((result as Number).toLong())
    }

    override fun onError(ex: Throwable) {
        Logger.error(ex)

        val service = (stateContext as SCCreateFavouriteTask).service
        service.onTaskCompleted(stateContext as SCBaseFavouriteTask<*>)

        // No new state is set here, so the creation flow stops once the service has been told the
        // task completed.
        toastUtil.showToast(StringIds.generic_error, 0)
    }
}
