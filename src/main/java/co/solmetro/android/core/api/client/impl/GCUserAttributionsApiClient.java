/*
 * Sends a user attributions request through a Retrofit proxy created once in the constructor. It
 * returns the reply wrapped in Response, as an Observable that makes the request when subscribed.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserAttributionsApi;
import co.solmetro.android.core.api.client.IGCUserAttributionsApiClient;
import co.solmetro.android.core.api.model.request.UserAttributionsRequest;
import co.solmetro.android.core.api.model.response.UserAttributionsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCUserAttributionsApiClient extends GCApiClient implements IGCUserAttributionsApiClient {
    private IGCUserAttributionsApi attributionsApi;

    public GCUserAttributionsApiClient(Retrofit retrofit) {
        super(retrofit);
        attributionsApi = getRetrofit().create(IGCUserAttributionsApi.class);
    }

    @Override
    public Observable<Response<UserAttributionsResponse>> sendUserAttributions(@Body UserAttributionsRequest body) {
        // Each subscription to the returned Observable sends the request again, so subscribe once
        // per send.
        return attributionsApi.sendUserAttributions(body);
    }
}
