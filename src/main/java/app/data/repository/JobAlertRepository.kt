package app.data.repository

import app.listing2.AlertCriteriaModel
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The push job alerts kept on the device. Mixes deferred Rx calls with the synchronous
 * hasJobAlertForCountry and refresh.
 */
interface JobAlertRepository {
    fun getAlert(alertId: String): Single<SCAlertModel>

    /**
     * The alert made from the search the criteria point at.
     */
    fun getAlertModelForCriteria(params: AlertCriteriaModel): Single<SCAlertModel>

    fun getAlerts(countryCode: String): Single<List<SCAlertModel>>

    /**
     * True when the alert is synchronized and can be edited or deleted.
     */
    fun isPreparedForModifications(alertId: String): Single<Boolean>

    fun createAlert(alertModel: SCAlertModel): Completable

    fun updateAlert(alertModel: SCAlertModel): Completable

    fun deleteAlert(alertId: String): Completable

    fun resetNewOffersCount(alertId: String): Completable

    fun changeAlertStatusToUnpaused(): Completable

    fun changeAlertStatusToPaused(): Completable

    fun syncFailedAlerts(): Completable

    fun checkIfLimitReached(): Single<Boolean>

    fun checkAlertValidity(alertId: String): Single<Boolean>

    /**
     * True when some alert has new offers the user has not seen yet.
     */
    fun hasPendingAlerts(): Single<Boolean>

    fun hasJobAlertForCountry(countryCode: String): Boolean

    /**
     * Tells the observers of observeAlertUpdates that the alerts changed.
     */
    fun refresh()

    /**
     * Emits Unit with no payload, so subscribers must reload the alerts themselves.
     */
    fun observeAlertUpdates(): Observable<Unit>
}
