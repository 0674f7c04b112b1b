/*
 * Keeps apply statuses, their applications and interviews in the local database through the DAOs
 * of SCDatabaseHelper, mapping between database rows, listing models and domain models. Each read
 * or write is wrapped in a Single or Completable built with fromCallable or fromAction, so the
 * database work runs only when a caller subscribes. Writes that change a status push an
 * ApplyStatusChangedEvent into one shared subject through emitStatus, which needs a listing server
 * id, either passed in or looked up from the apply status row. Saving or deleting an interview
 * writes locally first and then talks to the server, and a server failure there is logged rather
 * than returned.
 */
package com.stepstone.base.data.repository


import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import app.apply.status.ApplyStatusChangedEvent
import app.apply.status.createApplyStatusChangedEvent
import app.data.repository.ApplyStatusRepository
import app.listing2.ApplyStatusModel
import io.reactivex.Single
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.dao.InterviewDao
import com.stepstone.base.data.mapper.InterviewMapper
import com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository
import com.stepstone.base.db.model.InterviewDb
import com.stepstone.base.domain.model.Interview
import com.stepstone.base.domain.model.ApplyStatus as ApplyStatusDomain
import javax.inject.Singleton
import timber.log.Timber
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCApplyStatusRepositoryImpl(private val databaseHelper: SCDatabaseHelper, private val applyStatusMapper: ApplyStatusMapper, private val interviewMapper: InterviewMapper,
                                  private val interviewSynchronisationRepository: InterviewSynchronisationRepository) : ApplyStatusRepository {

    /**
     * Built on first access, which happens inside the Rx actions below, so the DAO is created on
     * the subscribing thread.
     */
    private val interviewDao by lazy { InterviewDao(databaseHelper) }

    /**
     * Every emitted status event goes to this single subject, which observeApplyStatusChanges hands out.
     */
    private val statusSubject = PublishSubject.create<ApplyStatusChangedEvent>()

    /**
     * Deletes only apply status rows and emits no event; applications and interviews stay in their
     * tables.
     */
    override fun clear(): Completable = Completable.fromAction {
        databaseHelper.applyStatusDao.deleteAll()
    }

    /**
     * The status is read before deleting, so if the lookup fails the map step never runs and
     * nothing is deleted.
     */
    override fun removeApplyStatus(listingServerId: String): Single<Int> {
        return getApplyStatus(listingServerId)
                .map { applyStatus ->
                    val deletionResult = databaseHelper.applyStatusDao.deleteByListingId(listingServerId)

                    // The caller's listing id is passed on because the row is already gone, and
                    // emitStatus could no longer look it up.
                    applyStatus.id?.let { emitStatus(it.toInt(), listingServerId) }

                    // The result is the DAO's deletion count, so for example 0 means no row
                    // matched the listing id.
                    return@map deletionResult
                }
    }

    override fun getApplyStatus(listingServerId: String): Single<ApplyStatusModel> {
        return Single.fromCallable<ApplyStatus> {
            databaseHelper.applyStatusDao.findByListingId(listingServerId)
        }.map(applyStatusMapper::mapDbToModel)
    }


    /**
     * The same entity instance is written twice, to the apply status table and onto the listing
     * for countryCode, and is then passed on, so doOnSuccess reads its id after both writes.
     */
    override fun saveApplyStatus(applyStatus: ApplyStatusModel, countryCode: String, shouldNotifyAboutApplyStatusChange: Boolean): Completable {
        return Single.fromCallable {
            applyStatusMapper.mapModelToDb(applyStatus).apply {
                databaseHelper.applyStatusDao.createOrUpdate(this)
                databaseHelper.listingDao.updateApplyStatus(this, countryCode)
            }
        }.doOnSuccess {
            if (shouldNotifyAboutApplyStatusChange) {
                // No event is sent when the flag is false or the saved entity has no id;
                // ignoreElement then drops the entity.
                it.id?.let { emitStatus(it.toInt(), applyStatus.listingServerId) }
            }
        }.ignoreElement()
    }

    /**
     * Only null counts as missing, so an empty string is treated as a given listing id.
     */
    private fun hasListingServerId(listingServerId: String?) = listingServerId != null

    /**
     * Null when no row has this id or the row holds no listing id.
     */
    private fun findListingServerIdByApplyStatusId(applyStatusId: Int): String? {
        return databaseHelper.applyStatusDao.findById(applyStatusId)?.listingServerId
    }

    override fun getApplyStatusById(applyStatusId: Int): Single<ApplyStatusModel?> {
        Timber.d("finding applyStatus for $applyStatusId")

        // The application's interviews come from the interview table (its application shares the apply status id).
        return Single.fromCallable<ApplyStatus> { databaseHelper.applyStatusDao.findById(applyStatusId) }
                .map<ApplyStatusModel?> { applyStatusMapper.mapDbToModel(it).copy(interviews = interviewMapper.toInterviewModels(interviewDao.findByApplicationId(applyStatusId).toMutableList())) }
    }

    /**
     * The subject itself is returned, so subscribers see only events sent after they subscribe,
     * and callers can also push events into it.
     */
    override fun observeApplyStatusChanges(): PublishSubject<ApplyStatusChangedEvent> = statusSubject

    /**
     * Runs synchronously inside the calling action, so onNext fires on whatever thread subscribed
     * to that Completable.
     */
    private fun emitStatus(applyStatusId: Int, listingServerId: String?) {
        // Without a given listing id, fall back to the one stored for this apply status
        val listingServerIdToEmit = if (hasListingServerId(listingServerId)) {
            listingServerId.orEmpty()
        } else {
            // The IllegalStateException from checkNotNull fails the surrounding Completable after
            // its database writes are already done.
            checkNotNull(findListingServerIdByApplyStatusId(applyStatusId)) { "Couldn't find listing for apply status id: $applyStatusId" }
        }
        Timber.d("Emitting new status event -> applyStatusId: $applyStatusId, listingServerIdToEmit: $listingServerIdToEmit")
        observeApplyStatusChanges().onNext(createApplyStatusChangedEvent(applyStatusId, listingServerIdToEmit))
    }

    /**
     * The null listing id makes emitStatus read the listing id from the apply status row with the
     * same id.
     */
    override fun updateStatus(applyStatusId: Int, status: String, timestamp: Long): Completable = Completable.fromAction {
        val application = interviewDao.findApplication(applyStatusId)
        interviewDao.applicationDao.createOrUpdate(application.copy(status = status, statusDate = timestamp))
        emitStatus(applyStatusId, null)
    }

    /**
     * Stores the interview under the application of the apply status, moves its step to INTERVIEW and sends the interview
     * to the server (created there the first time, updated after). The application's server id is its listing's id, as
     * the server's applications name them; a failed send leaves the local interview as it is.
     */
    override fun persistInterview(interview: Interview, applyStatus: ApplyStatusDomain, timestamp: Long): Completable {
        // Checked when the method is called rather than on subscription, so a missing id throws
        // straight away.
        val applyStatusId = checkNotNull(applyStatus.id) { "Apply status has no id" }
        // Set by the first action and read by the send action; this works because andThen
        // subscribes to each step only after the one before it completes.
        lateinit var stored: InterviewDb
        return Completable.fromAction {
            val application = interviewDao.findApplication(applyStatusId).let {
                // The server id falls back in order: the application's own id, then the domain
                // listing id, then the listing id stored on the apply status row, and it can still
                // end up null.
                it.copy(serverId = it.serverId ?: applyStatus.listingServerId ?: databaseHelper.applyStatusDao.findById(applyStatusId)?.listingServerId)
            }
            interviewDao.applicationDao.createOrUpdate(application)
            val interviewDb = interviewMapper.toInterviewDb(interview, application)
            // For example, a stored interview with remote id 42 keeps 42 and is later sent with
            // putInterview, while a new one has null and is posted.
            val remoteId = interviewDao.queryForId(interview.id)?.remoteId
            stored = interviewDb.copy(date = interview.dateInMs, contactName = interview.recruiterFullName, remoteId = remoteId, serverId = remoteId, isDirty = true)
            interviewDao.createOrUpdate(stored)
        }.andThen(updateStatus(applyStatusId, "INTERVIEW", timestamp))
            .andThen(Completable.fromAction {
                val remote = if (stored.remoteId == null) interviewSynchronisationRepository.postInterview(stored) else interviewSynchronisationRepository.putInterview(stored)
                // The id and version the server returns are written back, with the id used for
                // both remoteId and serverId.
                interviewDao.update(stored.copy(remoteId = remote.id, serverId = remote.id, version = remote.version))
            }.doOnError { Timber.e(it, "Interview not sent") }.onErrorComplete())
    }

    /**
     * Marks the interview deleted and reports the application's change; then removes it from the server, and a removed
     * one from the table.
     */
    override fun markInterviewAsDeleted(interviewId: Int, applyStatusId: Int): Completable = Completable.defer {
        // An unknown interviewId gives an empty list, and the change event is still emitted.
        val deleted = interviewDao.findByApplicationId(applyStatusId).filter { it.id == interviewId }.map { it.copy(isDeleted = true, isDirty = true) }
        Completable.fromAction {
            deleted.forEach { interviewDao.update(it) }
            emitStatus(applyStatusId, null)
        }.andThen(Completable.fromAction {
            // Only interviews already known to the server are unlinked, and each local row is
            // removed only after its unlink call returns.
            deleted.filter { it.remoteId != null }.forEach {
                interviewSynchronisationRepository.unlinkInterview(applyStatusId, it.remoteId!!)
                interviewSynchronisationRepository.deleteLocal(it)
            }
        }.doOnError { Timber.e(it, "Interview not removed from the server") }.onErrorComplete())
    }

    /**
     * Only the flags are set here: no event is emitted and nothing is sent to the server.
     */
    override fun markAllInterviewsAsDeleted(applyStatusId: Int): Completable = Completable.fromAction {
        interviewDao.findByApplicationId(applyStatusId)
            .forEach { interviewDao.update(it.copy(isDeleted = true, isDirty = true)) }
    }

    /**
     * The application is looked up with findApplication, the same call used with apply status ids
     * above, and no event is emitted.
     */
    override fun changeApplicationArchivedStatus(applicationId: Int, shouldArchive: Boolean): Completable = Completable.fromAction {
        val application = interviewDao.findApplication(applicationId)
        interviewDao.applicationDao.createOrUpdate(application.copy(isArchived = shouldArchive))
    }
}
