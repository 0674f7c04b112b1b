/*
 * Stores the apply status of each listing together with its interviews and archive state, with
 * every operation returned as an Rx type. Reads are keyed either by listing server id or by the
 * numeric status id, and changes are published as ApplyStatusChangedEvent values.
 */
package app.data.repository

import app.apply.status.ApplyStatusChangedEvent
import app.listing2.ApplyStatusModel
import com.stepstone.base.domain.model.ApplyStatus
import com.stepstone.base.domain.model.Interview
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ApplyStatusRepository {
    fun clear(): Completable
    fun observeApplyStatusChanges(): Observable<ApplyStatusChangedEvent>
    /**
     * Emits an Int count rather than just completing.
     */
    fun removeApplyStatus(listingServerId: String): Single<Int>
    fun getApplyStatus(listingServerId: String): Single<ApplyStatusModel>
    /**
     * The country code and the notify flag are passed with each save.
     */
    fun saveApplyStatus(applyStatus: ApplyStatusModel, countryCode: String, shouldNotifyAboutApplyStatusChange: Boolean): Completable
    /**
     * Unlike getApplyStatus, which is keyed by listing server id, this read's result type is
     * nullable.
     */
    fun getApplyStatusById(applyStatusId: Int): Single<ApplyStatusModel?>
    // The app stepper: its step, interviews and archived flag of an application.
    fun updateStatus(applyStatusId: Int, status: String, timestamp: Long): Completable
    fun persistInterview(interview: Interview, applyStatus: ApplyStatus, timestamp: Long): Completable
    fun markInterviewAsDeleted(interviewId: Int, applyStatusId: Int): Completable
    fun markAllInterviewsAsDeleted(applyStatusId: Int): Completable
    fun changeApplicationArchivedStatus(applicationId: Int, shouldArchive: Boolean): Completable
}
