/*
 * Registers a device by building a Retrofit proxy of the devices interface inside the method on
 * each call instead of storing one, then returns the proxy's Call unexecuted.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserDevicesApi;
import co.solmetro.android.core.api.client.IGCUserDevicesApiClient;
import co.solmetro.android.core.api.model.request.RegisterDeviceRequest;
import co.solmetro.android.core.api.model.response.RegisterDeviceResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCUserDevicesApiClient
    extends GCApiClient
    implements IGCUserDevicesApiClient {
  public GCUserDevicesApiClient(Retrofit retrofit) {
    super(retrofit);
  }

  @Override public Call<RegisterDeviceResponse> registerDevice(@Body RegisterDeviceRequest registerDeviceRequest) {
    // The proxy is created from the base client's Retrofit each time, so nothing is kept between
    // calls.
    IGCUserDevicesApi userDevicesApi = getRetrofit().create(IGCUserDevicesApi.class);
    return userDevicesApi.registerDevice(registerDeviceRequest);
  }
}
