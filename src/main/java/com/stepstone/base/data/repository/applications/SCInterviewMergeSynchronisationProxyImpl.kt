/*
 * Merges one application's local interview records with the server's list. createPairs matches
 * each local item to a server item by remote id, then adds the server items left unmatched. Each
 * pair is synchronised in order as its own Completable on the IO scheduler. Errors are held back
 * until every pair has run. Which side is missing, and the local dirty and deleted flags, decide
 * whether a pair is deleted locally, fetched, inserted locally, unlinked and deleted, saved
 * remotely, or just marked synced.
 */
package com.stepstone.base.data.repository.applications

import com.stepstone.base.api.InterviewApi
import com.stepstone.base.data.mapper.InterviewMapper
import com.stepstone.base.db.model.Application as ApplicationDb
import com.stepstone.base.db.model.InterviewDb
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SCInterviewMergeSynchronisationProxyImpl @Inject constructor(private val interviewSynchronisationRepository: InterviewSynchronisationRepository,
                                                                   private val interviewMapper: InterviewMapper,
                                                                   private val rxFactory: SCRxFactory) : InterviewMergeSynchronisationProxy {

    override fun mergeInterviews(application: ApplicationDb, localList: List<InterviewDb>, remoteList: List<InterviewApi>): Completable {
        // createPairs runs immediately at call time, not on subscription, because its result is
        // passed straight to Observable.just.
        return Observable.just(createPairs(localList, remoteList))
                .flatMap { Observable.fromIterable(it) }
                .concatMapCompletableDelayError { synchronisationPair ->
                    Completable.fromCallable { synchronisationPair.synchronise(application) }.subscribeOn(rxFactory.ioScheduler())
                }
    }

    private fun SynchronisationPair.synchronise(application: ApplicationDb) {
        when {
            // A missing server item means the entry exists only locally; createPairs never builds
            // a pair with both sides null, so one of these branches always acts.
            this.serverItem == null -> this.clientItem?.removeFromServer(application)
            // serverItem is smart-cast to non-null here because this branch is only reached when
            // it is not null.
            this.clientItem == null -> this.serverItem.insertToClient(application)
            else -> syncItemsFromServerAndClient(application, this.clientItem, this.serverItem)
        }
    }

    private fun InterviewDb.removeFromServer(application: ApplicationDb) {
        // item was synced to server, delete from db
        if (this.remoteId != null || isDeleted) {
            interviewSynchronisationRepository.deleteLocal(this)
        } else {
            // The local item has no remote id and is not deleted; the fetched server copy is
            // written over it through updateLocalItem, keeping the local id.
            val serverItem = interviewSynchronisationRepository.fetchRemote(this)
            updateLocalItem(this, serverItem, application)
        }
    }

    private fun InterviewApi.insertToClient(application: ApplicationDb) {
        // The inserted row is flagged isDirty and linked to the given application.
        val itemToInsert = interviewMapper.toInterviewDbFromApi(this, application)
                .copy(isDirty = true, application = application)
        interviewSynchronisationRepository.insertLocal(itemToInsert)
    }

    /**
     * Does nothing if either item is null, although synchronise only reaches this call with both
     * items present.
     */
    private fun syncItemsFromServerAndClient(application: ApplicationDb, clientItem: InterviewDb?, serverItem: InterviewApi?) {
        if (clientItem != null && serverItem != null) {
            isSameContent(clientItem, serverItem).let { isSameContent ->
                if (isSameContent) {
                    // Identical content needs only the synced flag, and no data is written.
                    interviewSynchronisationRepository.setSynced(clientItem, true)
                } else {
                    syncingItemsFromServerAndClient(application, clientItem, serverItem)
                }
            }
        }
    }

    private fun syncingItemsFromServerAndClient(application: ApplicationDb, clientItem: InterviewDb, serverItem: InterviewApi) {
        when {
            // A dirty local item is overwritten by the server version.
            clientItem.isDirty -> {
                updateLocalItem(clientItem, serverItem, application)
            }
            clientItem.isDeleted -> {
                // The non-null assertions throw if the application id or remote id is missing, and
                // that failure becomes this pair's error.
                interviewSynchronisationRepository.unlinkInterview(clientItem.application?.id!!, clientItem.remoteId!!)
                interviewSynchronisationRepository.deleteLocal(clientItem)
            }
            else -> {
                // The local item is pushed to the server, with the server id filled in when it has
                // none, and the server's reply is then stored locally.
                val saveItem = if (clientItem.remoteId == null) clientItem.copy(remoteId = serverItem.id) else clientItem
                val updatedServerItem = interviewSynchronisationRepository.saveRemote(saveItem)
                updateLocalItem(clientItem, updatedServerItem, application)
            }
        }
    }

    private fun updateLocalItem(clientItem: InterviewDb, serverItem: InterviewApi, application: ApplicationDb) {
        val applicationDb = interviewMapper.toInterviewDbFromApi(serverItem, application)
        // Copying the local id makes saveLocal overwrite the existing row instead of adding a new
        // one.
        val syncedClientItem = applicationDb.copy(id = clientItem.id, isDirty = true, application = application)
        interviewSynchronisationRepository.saveLocal(syncedClientItem)
    }

    private fun isSameContent(localItem: InterviewDb, serverItem: InterviewApi): Boolean {
        // A deleted local item never counts as matching, so it always goes on to
        // syncingItemsFromServerAndClient.
        return !localItem.isDeleted &&
                localItem.remoteId == serverItem.id &&
                localItem.title == serverItem.title &&
                localItem.version == serverItem.version &&
                localItem.url == serverItem.url &&
                localItem.isActive == serverItem.isActive
    }

    private fun createPairs(localList: List<InterviewDb>, serverList: List<InterviewApi>): List<SynchronisationPair> {
        val pairs = mutableListOf<SynchronisationPair>()
        val notYetPairedServerItems = serverList.toMutableList()

        for (localItem in localList) {
            // Each matched server item is removed so it cannot pair twice; for example local
            // A(remoteId 5) and B(remoteId null) with server S5 and S7 give (A,S5), (B,null) and
            // (null,S7).
            val serverItem = notYetPairedServerItems.firstOrNull { serverItem -> serverItem.id == localItem.remoteId }
            serverItem?.let { notYetPairedServerItems.remove(it) }

            pairs.add(SynchronisationPair(localItem, serverItem))
        }

        // Server items left unmatched become server-only pairs, and those are inserted locally.
        for (serverItem in notYetPairedServerItems) {
            pairs.add(SynchronisationPair(null, serverItem))
        }

        return pairs.toList()
    }

    inner class SynchronisationPair(val clientItem: InterviewDb?,
                                    val serverItem: InterviewApi?)
}
