/*
 * Fetches a user card through a Retrofit proxy built once in the constructor. It offers two
 * styles: a Call the caller executes or enqueues, and an Observable that sends on subscription.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserCardsApi;
import co.solmetro.android.core.api.client.IGCUserCardsApiClient;
import co.solmetro.android.core.api.model.request.GetUserCardRequest;
import co.solmetro.android.core.api.model.response.GetUserCardResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCUserCardsApiClient
    extends GCApiClient
    implements IGCUserCardsApiClient {
  private IGCUserCardsApi userCardsApi;

  public GCUserCardsApiClient(Retrofit retrofit) {
    super(retrofit);
    userCardsApi = getRetrofit().create(IGCUserCardsApi.class);
  }

  /**
   * A Call can run only once, so clone it to retry with the same request.
   */
  @Override public Call<GetUserCardResponse> getUserCard(@Body GetUserCardRequest getUserCardRequest) {
    return userCardsApi.getUserCard(getUserCardRequest);
  }

  @Override
  public Observable<Response<GetUserCardResponse>> getUserCardObservable(GetUserCardRequest getUserCardRequest) {
    return userCardsApi.getUserCardObservable(getUserCardRequest);
  }
}
