/*
 * Fetches GoodCo data, the summary, a token and the strength card as RxJava Singles and maps each
 * response with SCGoodCoMapper. Each method first checks connectivity and, when offline, returns
 * an immediate error wrapping a Volley NoConnectionError. When online, the synchronous request
 * runs only when the Single is subscribed, on whichever thread subscribes. Only the summary call
 * rewrites its errors, turning HTTP 412 into PreconditionFailedError.
 */
package com.stepstone.feature.goodco.data.repository

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.session.SCRequestResponseError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.goodco.data.mapper.SCGoodCoMapper
import com.stepstone.feature.goodco.data.repository.error.PreconditionFailedError
import com.stepstone.feature.goodco.domain.model.GoodCo
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import com.stepstone.feature.goodco.domain.model.Summary
import com.stepstone.feature.goodco.domain.model.TokenModel
import com.stepstone.feature.goodco.domain.repository.ConfigProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCGoodCoRepositoryImpl @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val goodCoMapper: SCGoodCoMapper
) : ConfigProvider {

    /**
     * Connectivity is checked when this method is called, not at subscription, so a Single created
     * while online still sends its request even if the connection drops before it is subscribed.
     */
    override fun fetchGoodCo(): Single<GoodCo> = if (!connectionChecker.isConnected) {
        Single.error(SCRequestResponseError(NoConnectionError()))
    } else {
        Single.fromCallable(Callable { requestManager.executeSync(requestFactory.createGoodCoRequest()) })
                .map { goodCoMapper.mapResponse(it.data) }
    }

    override fun fetchGoodCoSummary(): Single<Summary> = if (!connectionChecker.isConnected) {
        Single.error(SCRequestResponseError(NoConnectionError()))
    } else {
        Single.fromCallable(Callable { requestManager.executeSync(requestFactory.createGoodCoSummaryRequest()) })
                .map { goodCoMapper.mapSummary(it) }
                .onErrorResumeNext { selectErrorType(it) }
    }

    override fun getToken(): Single<TokenModel> = if (!connectionChecker.isConnected) {
        Single.error(SCRequestResponseError(NoConnectionError()))
    } else {
        Single.fromCallable(Callable { requestManager.executeSync(requestFactory.createGoodCoTokenRequest()) })
                .map { goodCoMapper.mapToken(it) }
    }

    override fun getStrengthCard(): Single<StrengthCardModel> = if (!connectionChecker.isConnected) {
        Single.error(SCRequestResponseError(NoConnectionError()))
    } else {
        Single.fromCallable(Callable { requestManager.executeSync(requestFactory.createGoodCoStrengthCardRequest()) })
                .map { goodCoMapper.mapStrengthCard(it) }
    }

    // HTTP 412 responses are reported as a dedicated error, everything else is passed on unchanged
    private fun selectErrorType(error: Throwable): SingleSource<out Summary> {
        // Example: a request error whose network response has status 412 becomes a
        // PreconditionFailedError wrapping the same Volley error, while a 500 or a missing network
        // response is re-emitted as the original error.
        with(error as SCRequestResponseError) {
            volleyError?.let {
                if (error.volleyError?.networkResponse?.statusCode == 412) {
                    return Single.error(PreconditionFailedError(it))
                }
            }
            return Single.error(this)
        }
    }
}
