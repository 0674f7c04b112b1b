/*
 * Declares a single Retrofit endpoint that posts user attribution data and returns an Observable
 * of the raw Response, so status codes reach the caller.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.UserAttributionsRequest;
import co.solmetro.android.core.api.model.response.UserAttributionsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This interface will be used for user attributions call
 */
public interface IGCUserAttributionsApi {
    @POST("user_attributions")
    Observable<Response<UserAttributionsResponse>> sendUserAttributions(@Body UserAttributionsRequest request);
}
