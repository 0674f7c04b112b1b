/*
 * Retrofit endpoint that posts a forgot-password request to users/forgot_password and returns the
 * whole Response with an untyped Object body.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.ForgotPasswordRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGCUserResetPasswordApi {

    @POST("users/forgot_password")
    Observable<Response<Object>> forgotPassword(@Body ForgotPasswordRequest request);
}
