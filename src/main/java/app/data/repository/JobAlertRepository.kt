package app.data.repository

import app.listing2.AlertCriteriaModel
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Mixes deferred Rx calls with the synchronous hasAlertsFor and clearCache.
 */
interface JobAlertRepository {
    fun deleteAlert(alertId: String): Completable
    fun getAlert(alertId: String): Single<SCAlertModel>
    fun deleteAllAlerts(): Completable
    fun getAlerts(countryCode: String): Single<List<SCAlertModel>>
    fun hasAlerts(): Single<Boolean>
    fun isAlertActive(alertId: String): Single<Boolean>
    /**
     * Emits Unit with no payload, so subscribers must reload the alerts themselves.
     */
    fun alertsChanged(): Observable<kotlin.Unit>
    fun saveAlert(alertModel: SCAlertModel): Completable
    fun clearAlerts(): Completable
    /**
     * Emits the created alert model.
     */
    fun createAlert(params: AlertCriteriaModel): Single<SCAlertModel>
    fun enableAlert(alertId: String): Single<Boolean>
    fun clearCache()
    fun updateAlert(alertModel: SCAlertModel): Completable
    fun removeAlert(alertId: String): Completable
    /**
     * Synchronous, unlike hasAlerts.
     */
    fun hasAlertsFor(countryCode: String): Boolean
    fun canCreateAlert(): Single<Boolean>
    fun clearOld(): Completable
}
