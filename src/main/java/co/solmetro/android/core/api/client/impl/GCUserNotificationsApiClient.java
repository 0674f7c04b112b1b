/*
 * Loads paged team activity and the user's notifications through a Retrofit proxy of the
 * notifications interface, built once in the constructor. Each Observable sends its request when
 * subscribed.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserNotificationsApi;
import co.solmetro.android.core.api.client.IGCUserNotificationsApiClient;
import co.solmetro.android.core.api.model.response.GetUserNotificationsResponse;
import co.solmetro.android.core.api.model.response.globalactivity.GlobalActivityResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCUserNotificationsApiClient
    extends GCApiClient
    implements IGCUserNotificationsApiClient {

  private IGCUserNotificationsApi userNotificationsApi;

  public GCUserNotificationsApiClient(Retrofit retrofit) {
    super(retrofit);
    userNotificationsApi = getRetrofit().create(IGCUserNotificationsApi.class);
  }

  @Override public Observable<Response<GlobalActivityResponse>> getGlobalActivity(String teamId, int perPage, int page) {
    // The arguments go through in the order teamId, perPage, page, matching the interface call.
    return userNotificationsApi.getGlobalActivity(teamId, perPage, page);
  }

  @Override public Observable<Response<GetUserNotificationsResponse>> getUserNotifications() {
    return userNotificationsApi.getUserNotifications();
  }
}
