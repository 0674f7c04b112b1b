/*
 * Reads game stats by id and records a game result, each forwarded to a Retrofit proxy created
 * once in the constructor. Both reply with UserGameResponse inside an Observable of Response.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserGameApi;
import co.solmetro.android.core.api.client.IGCUserGamesApiClient;
import co.solmetro.android.core.api.model.request.UserGameRequest;
import co.solmetro.android.core.api.model.response.UserGameResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCUserGameApiClient
    extends GCApiClient
    implements IGCUserGamesApiClient {

  private IGCUserGameApi userGameApi;

  public GCUserGameApiClient(Retrofit retrofit) {
    super(retrofit);
    userGameApi = getRetrofit().create(IGCUserGameApi.class);
  }

  @Override public Observable<Response<UserGameResponse>> getGameStats(String id) {
    return userGameApi.getGameStats(id);
  }

  @Override public Observable<Response<UserGameResponse>> recordGame(UserGameRequest userGameRequest) {
    // Recording returns the same response type as the stats read.
    return userGameApi.recordGame(userGameRequest);
  }
}
