/*
 * Serves email alert operations over the network as Rx types: each method builds a request from a
 * factory, runs it synchronously inside fromCallable, and maps the raw response into a domain
 * result. Because execution is deferred, nothing is sent until the returned Completable or Single
 * is subscribed, and the blocking call runs on whatever thread it is subscribed on.
 */
package com.stepstone.feature.alerts.data

import app.alerts.email.EmailAlertCreateResponse
import app.alerts.email.mapActiveEmailAlert
import app.alerts.email.mapCreateResponse
import app.alerts.email.mapInactiveEmailAlert
import app.alerts.email.mapSearchAlertResponse
import app.alerts.model.EmailAlert
import app.api.response.ConfirmedPendingResponse
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.network.factory.AlertRequestFactory
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import app.emailalerts.EmailAlertRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class EmailAlertRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val alertRequestFactory: AlertRequestFactory,
    private val networkRequestManager: SCNetworkRequestManager,
    private val alertListMapper: EmailAlertListMapper
) : EmailAlertRepository {
    override fun deleteAlert(alertId: String): Completable {
        // An exception thrown while building or executing the request is delivered as an onError,
        // not thrown to the caller.
        return Completable.fromCallable {
            val request = alertRequestFactory.createJobAgentDeleteRequest(alertId)
            networkRequestManager.executeSync(request)
        }
    }

    override fun getAlerts(): Single<List<EmailAlert>> {
        return Single.fromCallable {
            val request = requestFactory.createJobAgentsGetRequest()
            // Only the confirmed part of the response data is kept, and each entry is then mapped
            // to an EmailAlert.
            val response = networkRequestManager.executeSync(request)

            (response.data as ConfirmedPendingResponse).confirmed
        }.map { alerts ->
            alerts.map(alertListMapper::mapEmailAlert)
        }
    }

    override fun activateAlert(emailAlertModel: InactiveEmailAlertModel): Single<EmailAlertCreateResponse> {
        return Single.fromCallable {
            val params = mapInactiveEmailAlert(emailAlertModel)
            val request = requestFactory.createAlertCreateRequest(params)
            networkRequestManager.executeSync(request)
        }.map { mapSearchAlertResponse(it) }
    }

    /**
     * Activation and deactivation use different request builders and response mappers: inactive
     * models go through the search-alert mapping, and active ones go through the create-response
     * mapping.
     */
    override fun deactivateAlert(activeEmailAlertModel: ActiveEmailAlertModel): Single<EmailAlertCreateResponse> {
        return Single.fromCallable {
            val params = mapActiveEmailAlert(activeEmailAlertModel)
            val request = requestFactory.createActiveEmailAlertCreateRequest(params)
            networkRequestManager.executeSync(request)
        }.map { mapCreateResponse(it) }
    }
}
