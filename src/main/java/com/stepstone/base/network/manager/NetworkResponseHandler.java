/*
 * Defines the two callbacks an executor uses to report a finished request: a parsed result goes to
 * deliverSuccess, and a failure goes to handleError.
 */
package com.stepstone.base.network.manager;

import com.android.volley.Request;
import com.stepstone.base.network.generic.SCBaseRequest;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.RequestPayloadSetter;

import app.session.SessionError;

public interface NetworkResponseHandler {

    <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS extends Request<VOLLEY_RESPONSE> & RequestPayloadSetter> void handleError(SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> request, RequestCallback<BASE_REQUEST_RESPONSE> callback, String requestTag, SessionError sessionError);

    <BASE_REQUEST_RESPONSE> void deliverSuccess(RequestCallback<BASE_REQUEST_RESPONSE> callback, BASE_REQUEST_RESPONSE data);
}
