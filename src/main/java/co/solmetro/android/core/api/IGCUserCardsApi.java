/*
 * Declares two Retrofit forms of the same POST to user_cards: a plain Call to execute or enqueue,
 * and an Observable of the raw Response that runs when subscribed.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.GetUserCardRequest;
import co.solmetro.android.core.api.model.response.GetUserCardResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This interface will be used for user card api calls
 */
public interface IGCUserCardsApi {
    @POST("user_cards")
    Call<GetUserCardResponse> getUserCard(@Body GetUserCardRequest request);

    @POST("user_cards")
    Observable<Response<GetUserCardResponse>> getUserCardObservable(@Body GetUserCardRequest request);
}
