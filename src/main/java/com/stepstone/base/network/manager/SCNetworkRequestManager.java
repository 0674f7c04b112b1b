/*
 * Runs SCBaseRequest objects either asynchronously, with results sent to a callback, or
 * synchronously, returning the result, and reacts to auth failures along the way. Both entry
 * points build the URL first. They then either queue the request behind the pending OAuth token
 * refresh or send it straight to an executor. The manager passes itself as the
 * NetworkResponseHandler, so async results come back through deliverSuccess and handleError. While
 * the CONSOLIDATED_TOKEN flag is off, a logged-in user's auth failure is retried after a token
 * refresh. Otherwise an auth failure becomes a LogoutError.
 */
package com.stepstone.base.network.manager;

import com.android.volley.Request;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.SCBaseRequest;
import com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler;
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.RequestPayloadSetter;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;

import app.contract.FeatureFlags;

import app.session.AuthFailureChecks;
import app.session.LogoutError;
import app.session.SessionError;

import app.jobs.request.LoginRequest;

import app.experiments.FeatureFlag;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.SneakyThrows;

/**
 * The fields are package-private and are set by the member injector in this package after
 * construction, so they stay null until injection has run.
 */
@Singleton
public class SCNetworkRequestManager implements NetworkResponseHandler {

    @Inject
    FeatureFlags featureResolver;
    @Inject
    SCRequestFactory networkRequestFactory;
    @Inject
    SCSessionUtil sessionUtil;
    @Inject
    SCUrlBuilder urlBuilder;
    @Inject
    SCRefreshOAuthTokensHandler refreshOAuthTokensHandler;
    @Inject
    SCRequestExecutor requestExecutor;
    @Inject
    SCRequestExecutorProvider requestExecutorProvider;

    @Override
    public <BASE_REQUEST_RESPONSE> void deliverSuccess(final RequestCallback<BASE_REQUEST_RESPONSE> callback, final BASE_REQUEST_RESPONSE parsedResponse) {
        // Hands the parsed result to the callback on the calling thread, with no further
        // processing.
        callback.onSuccess(parsedResponse);
    }

    @Override
    public <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestPayloadSetter>
    void handleError(final SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request, final RequestCallback<BASE_REQUEST_RESPONSE> callback, String requestTag, SessionError sessionError) {
        // An auth failure of a logged-in user's request is retried once, silently, after refreshing the tokens
        if (AuthFailureChecks.isAuthFailure(sessionError.getVolleyError())
                && sessionUtil.isLoggedIn()
                && !request.getClass().equals(SCRefreshOAuthTokensRequest.class)
                && !request.getClass().equals(LoginRequest.class)
                && !request.isSilent()
                && !featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)) {
            // Marking the request silent makes the !isSilent() check above fail if the same
            // request hits an auth failure again, so a second failure ends in a LogoutError rather
            // than another refresh.
            request.setSilent(true);
            // The URL is rebuilt from the request and the manager passes itself again, so the
            // retried request reports back to this same method.
            enqueueAfterTokenRefresh(urlBuilder.buildUrl(request), request, callback, requestTag, this);
        } else if (AuthFailureChecks.isAuthFailure(sessionError.getVolleyError())) {
            callback.onError(new LogoutError(sessionError.getVolleyError()));
        } else {
            // Any other error reaches the callback unchanged.
            callback.onError(sessionError);
        }
    }

    public <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestPayloadSetter>
    void executeAsync(final SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request, final RequestCallback<BASE_REQUEST_RESPONSE> callback, String requestTag) {
        String url = urlBuilder.buildUrl(request);
        // While a token refresh has pending requests, requests that allow retry are queued behind
        // it instead of being sent at once. Requests that disallow retry, and every request when
        // the flag is on, skip the queue.
        if (!featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)
                && request.allowsRetry()
                && refreshOAuthTokensHandler.hasPendingRequests()) {
            enqueueAfterTokenRefresh(url, request, callback, requestTag, this);
        } else {
            // The shared requestExecutor is used here, whereas executeSync picks an executor for
            // each request through requestExecutorProvider.
            requestExecutor.executeAsync(url, request, callback, requestTag, this);
        }
    }

    /**
     * Builds a URL request from a freshly built URL and runs it synchronously through the refresh
     * handler. The untyped result is cast unchecked to the request's response type, so a mismatch
     * would only show up where the caller uses the value.
     */
    private <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestPayloadSetter>
    BASE_REQUEST_RESPONSE retryAfterTokenRefresh(SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request) {
        return (BASE_REQUEST_RESPONSE) refreshOAuthTokensHandler.executeSync(networkRequestFactory.createUrlRequest(urlBuilder.buildUrl(request), request));
    }

    /**
     * Wraps the request, callback, tag and answer handler into one tagged request and hands it to
     * the refresh handler's async path. The answerHandler is where its results are later
     * delivered.
     */
    private <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestPayloadSetter>
    void enqueueAfterTokenRefresh(String url, final SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request, final RequestCallback<BASE_REQUEST_RESPONSE> callback, String requestTag, NetworkResponseHandler answerHandler) {
        refreshOAuthTokensHandler.executeAsync(networkRequestFactory.createTaggedRequest(url, request, callback, requestTag, answerHandler));
    }

    @SneakyThrows
    public <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestPayloadSetter>
    BASE_REQUEST_RESPONSE executeSync(SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request) {
        try {
            String url = urlBuilder.buildUrl(request);
            if (!featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)
                    && request.allowsRetry() && refreshOAuthTokensHandler.hasPendingRequests()) {
                return retryAfterTokenRefresh(request);
            } else {
                return requestExecutorProvider.selectExecutor(request).execute(url, request);
            }
        } catch (final SessionError returnedError) {
            // The sync retry rules differ from handleError: only login requests are excluded, and
            // neither the refresh request class nor the silent flag is checked.
            if (!request.getClass().equals(LoginRequest.class)
                    && AuthFailureChecks.isAuthFailure(returnedError.getVolleyError()) && sessionUtil.isLoggedIn()
                    && !featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_TOKEN)) {
                // An error from this retry is not caught here and reaches the caller as thrown.
                return retryAfterTokenRefresh(request);
            }
            // Auth failures that cannot be retried become a LogoutError; for example, a logged-out
            // user's auth failure lands here.
            if (AuthFailureChecks.isAuthFailure(returnedError.getVolleyError())) {
                throw new LogoutError(returnedError.getVolleyError());
            }
            // Other errors are rethrown unchanged.
            throw returnedError;
        }
    }

}
