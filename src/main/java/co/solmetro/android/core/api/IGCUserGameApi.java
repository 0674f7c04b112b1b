/*
 * Declares Retrofit endpoints to read a user's game stats by id and to record a played game, both
 * returned as Observables of the raw Response.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.UserGameRequest;
import co.solmetro.android.core.api.model.response.UserGameResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IGCUserGameApi {
    @GET("user_games/{id}")
    Observable<Response<UserGameResponse>> getGameStats(@Path("id") String id);

    @POST("user_games")
    Observable<Response<UserGameResponse>> recordGame(@Body UserGameRequest request);
}
