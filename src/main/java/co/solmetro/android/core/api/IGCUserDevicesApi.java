package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.RegisterDeviceRequest;
import co.solmetro.android.core.api.model.response.RegisterDeviceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This interface will be used for api calls for user devices, like for registering a new devices
 */
public interface IGCUserDevicesApi {
    /**
     * Blocking call that registers this device for the user.
     */
    @POST("user_devices")
    Call<RegisterDeviceResponse> registerDevice(@Body RegisterDeviceRequest request);
}
