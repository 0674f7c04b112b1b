package com.stepstone.base.util;

import error.AppException;

/**
 * Receives the outcome of a network request: SCNetworkRequestManager calls onSuccess with the
 * parsed response, or onError with the session or logout error.
 */
public interface RequestCallback<RESPONSE> {

    void onSuccess(RESPONSE result);

    void onError(AppException exception);
}
