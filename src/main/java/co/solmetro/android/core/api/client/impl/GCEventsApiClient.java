package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCEventsApi;
import co.solmetro.android.core.api.client.IGCEventsApiClient;
import co.solmetro.android.core.api.model.tracking.TrackingEventRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

/**
 * Client that posts tracking events through the events API.
 */
public class GCEventsApiClient extends GCApiClient implements IGCEventsApiClient {

    /**
     * Set once in the constructor.
     */
    private IGCEventsApi eventsApi;

    /**
     * Creates a new instance of {@link GCEventsApiClient}
     *
     * @param retrofit The instance of the {@link Retrofit} object
     */
    public GCEventsApiClient(Retrofit retrofit) {
        super(retrofit);
        // Built after super stores the Retrofit instance.
        this.eventsApi = this.getRetrofit().create(IGCEventsApi.class);
    }

    /**
     * Posts a tracking event to the server
     *
     * @param trackDetails The tracking event details
     * @return An Observable containing a {@link TrackingEventRequest} if successful
     */
    @Override
    public Observable<Response<TrackingEventRequest>> postEvent(@Body TrackingEventRequest trackDetails) {
        // The response type is the same model as the request, as declared by IGCEventsApi.
        return eventsApi.postEvent(trackDetails);
    }
}
