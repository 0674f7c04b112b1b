package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.client.IGCLocationApiClient;
import co.solmetro.android.core.api.geobytes.IGCLocationApi;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base API client class for {@link IGCLocationApi endpoints}
 */
public class GCLocationApiClient extends GCApiClient implements IGCLocationApiClient {

    /**
     * Proxy for the location endpoints.
     */
    private IGCLocationApi locationApi;

    /**
     * Creates a new instance of the {@link GCLocationApiClient}
     * class with the specified {@link Retrofit} object
     *
     * @param retrofit The instance of the {@link Retrofit}
     *                 object
     */
    public GCLocationApiClient(Retrofit retrofit) {
        super(retrofit);
        // Created from the Retrofit passed to super, so it shares its base URL and client.
        this.locationApi = this.getRetrofit().create(IGCLocationApi.class);
    }

    /**
     * Get cities by specified city name
     *
     * @param cityName the city name to search for
     * @return list with matched results
     */
    @Override
    public Observable<Response<List<String>>> getCities(String cityName) {
        // Returns plain city name strings; the filtering is done by the server.
        return this.locationApi.getCities(cityName);
    }

}
