package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.tracking.TrackingEventRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This interface will be used for event tracking api calls
 */
public interface IGCEventsApi {
    /**
     * The response is read back into the same type as the posted event.
     */
    @POST("events")
    Observable<Response<TrackingEventRequest>> postEvent(@Body TrackingEventRequest eventInfo);
}
