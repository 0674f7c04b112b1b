/*
 * Runs a one-click apply by sending a redirect request and turning the final URL it reports into
 * an ApplyResult. Each apply call builds a Single that creates a fresh request queue, adds the
 * request with copied auth headers, and completes with the "sc_request_url_header" value from the
 * response. That string is parsed to a Uri, and its path is matched against two regexes. Any error
 * on the way, including a missing header, becomes USE_APPLY_FORM.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.net.Uri
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.volley.SCRequestQueueFactory
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import app.listing2.ApplyResult
import app.data.repository.OneClickApplyRepository

/**
 * One Click Apply via URL redirects
 */
@Singleton
internal class TjgOneClickApplyRepositoryImpl @Inject constructor(
    private val application: Application,
    private val authHeaderProvider: AuthHeaderProvider,
    private val requestFactory: SCRequestFactory,
    private val requestQueueFactory: SCRequestQueueFactory,
) : OneClickApplyRepository {

    override fun apply(oneClickApplyUrl: String): Single<ApplyResult> =
        createRedirectSingle(oneClickApplyUrl)
            .map(ParseUriFunction)
            .map(::classifyFinalUrl)
            .onErrorReturn(::handleApplyError)

    /**
     * Logs the failure and falls back to the form, so callers of apply never see an error from the
     * Single.
     */
    private fun handleApplyError(throwable: Throwable): ApplyResult {
        Timber.e(throwable, "Intercepted an error when trying to One Click apply")
        return ApplyResult.USE_APPLY_FORM
    }

    private fun createRedirectSingle(oneClickApplyUrl: String) =
        Single.create { emitter: SingleEmitter<String> ->
            val requestQueue =
                requestQueueFactory.newOkHttp3RequestQueue(application)
            // Disposing the subscriber stops this call's own queue, which abandons the in-flight
            // request.
            emitter.setCancellable { requestQueue.stop() }
            // Copies the headers into a mutable map because the request factory takes the map this
            // way.
            val headers = authHeaderProvider.getHeaders().toMutableMap()
            requestQueue.add(
                requestFactory.createRedirectRequest(oneClickApplyUrl, headers,
                    { error -> onRequestError(emitter, error) },
                    { response -> onRedirectResponse(emitter, response, oneClickApplyUrl) }
                )
            )
        }

    private fun onRequestError(emitter: SingleEmitter<String>, error: VolleyError) {
        emitter.onError(error)
    }

    private fun onRedirectResponse(emitter: SingleEmitter<String>, response: NetworkResponse, oneClickApplyUrl: String) {
        val redirectUrl = response.headers?.get("sc_request_url_header")
        if (redirectUrl != null) {
            emitter.onSuccess(redirectUrl)
            return
        }
        // A response without the header counts as a failure, so apply reports USE_APPLY_FORM.
        emitter.onError(
            IllegalStateException(
                "URL header is missing in response for URL: $oneClickApplyUrl, available headers: ${response.headers}"
            )
        )
    }

    /**
     * Regex.matches needs the whole path to match, so "/job/123/apply/confirmation" gives SUCCESS,
     * "/job/dev-job456" gives APPLY_NOT_POSSIBLE, and a null path becomes "" and falls to
     * USE_APPLY_FORM.
     */
    private fun classifyFinalUrl(finalUrl: Uri): ApplyResult {
        val path = finalUrl.path ?: ""
        return when {
            SUCCESS_PATH_REGEX.matches(path) -> ApplyResult.SUCCESS
            APPLY_NOT_POSSIBLE_PATH_REGEX.matches(path) -> ApplyResult.APPLY_NOT_POSSIBLE
            else -> ApplyResult.USE_APPLY_FORM
        }
    }

    private object ParseUriFunction : Function1<String, Uri> {
        override fun invoke(url: String): Uri = Uri.parse(url)
    }

    companion object {

        private val SUCCESS_PATH_REGEX = Regex("/job/\\d+/apply/confirmation")
        private val APPLY_NOT_POSSIBLE_PATH_REGEX = Regex("/job/.+-job\\d+")
    }
}
