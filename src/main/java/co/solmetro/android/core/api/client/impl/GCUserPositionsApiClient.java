/*
 * Lists a user's positions, adds one and deletes one by id, forwarding each call to a Retrofit
 * proxy created once in the constructor. Adding returns the single-position response type, while
 * listing returns the plural type. Deletion types its body as Object, so only the Response status
 * carries meaning.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserPositionsApi;
import co.solmetro.android.core.api.client.IGCUserPositionsApiClient;
import co.solmetro.android.core.api.feature.user.position.GetUserPositionResponse;
import co.solmetro.android.core.api.feature.user.position.GetUserPositionsResponse;
import co.solmetro.android.core.api.model.request.UserPositionRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Path;

public class GCUserPositionsApiClient extends GCApiClient implements IGCUserPositionsApiClient {
  private IGCUserPositionsApi userPositionsApi;

  public GCUserPositionsApiClient(Retrofit retrofit) {
    super(retrofit);
    userPositionsApi = getRetrofit().create(IGCUserPositionsApi.class);
  }

  @Override
  public Observable<Response<GetUserPositionsResponse>> getUserPositionsObservable(String userId) {
    return userPositionsApi.getUserPositionsObservable(userId);
  }

  @Override
  public Observable<Response<GetUserPositionResponse>> addUserPosition(final UserPositionRequest userPositionRequest) {
    return userPositionsApi.addUserPosition(userPositionRequest);
  }

  @Override
  public Observable<Response<Object>> deleteUserPosition(@Path(value = "id") String positionId) {
    // positionId is passed as is, and an empty or null id is not checked here.
    return userPositionsApi.deleteUserPosition(positionId);
  }
}
