/*
 * Declares Retrofit endpoints to list a user's positions, add one and delete one by id, each
 * returning an Observable of the raw Response.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.feature.user.position.GetUserPositionResponse;
import co.solmetro.android.core.api.feature.user.position.GetUserPositionsResponse;
import co.solmetro.android.core.api.model.request.UserPositionRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCUserPositionsApi {

    /**
     * A null userId drops the filter from the query, leaving the choice of positions to the
     * server.
     */
    @GET("user_positions")
    Observable<Response<GetUserPositionsResponse>> getUserPositionsObservable(@Query("filter[user_id]") String userId);

    @POST("user_positions")
    Observable<Response<GetUserPositionResponse>> addUserPosition(@Body UserPositionRequest request);

    /**
     * No model is bound to the reply, so the status code carries the result.
     */
    @DELETE("user_positions/{id}")
    Observable<Response<Object>> deleteUserPosition(@Path("id") String id);
}
