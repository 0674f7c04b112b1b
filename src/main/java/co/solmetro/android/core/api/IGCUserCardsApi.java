package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.GetUserCardRequest;
import co.solmetro.android.core.api.model.response.GetUserCardResponse;

import i.b.p;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This interface will be used for user card api calls
 */
public interface IGCUserCardsApi {
    /**
     * POST is used to fetch a card because the request carries a body.
     */
    @POST("user_cards")
    Call<GetUserCardResponse> getUserCard(@Body GetUserCardRequest request);

    @POST("user_cards")
    p<Response<GetUserCardResponse>> getUserCardObservable(@Body GetUserCardRequest request);
}
