/*
 * Implements the LinkedIn client by building a Retrofit proxy of IGCLinkedInApi in the constructor
 * and forwarding each of the three calls to it unchanged. Nothing is stored between calls, so the
 * caller must keep the access token from exchangeAuthCode for any later use.
 */
package co.solmetro.android.core.api.linkedin.client.impl;

import co.solmetro.android.core.api.client.impl.GCApiClient;
import co.solmetro.android.core.api.linkedin.IGCLinkedInApi;
import co.solmetro.android.core.api.linkedin.client.IGCLinkedInApiClient;
import co.solmetro.android.core.api.linkedin.model.response.GCLinkedInAuthResponse;
import co.solmetro.android.core.api.linkedin.model.response.GCLinkedInHandles;
import co.solmetro.android.core.api.linkedin.model.response.GCLinkedInUser;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCLinkedInApiClient extends GCApiClient implements IGCLinkedInApiClient {

    private IGCLinkedInApi linkedInApi;

    public GCLinkedInApiClient(Retrofit retrofit) {
        super(retrofit);
        linkedInApi = getRetrofit().create(IGCLinkedInApi.class);
    }

    @Override
    public Observable<Response<GCLinkedInAuthResponse>> exchangeAuthCode(String authCode, String clientId, String clientSecret,
                                                                String redirectUri) {
        // All four values become query parameters of the POST, and none of them is checked or
        // changed here.
        return linkedInApi.exchangeAuthCode(authCode, clientId, clientSecret, redirectUri);
    }

    @Override
    public Observable<Response<GCLinkedInHandles>> getLinkedInMemberHandles() {
        return linkedInApi.getLinkedInMemberHandles();
    }

    @Override
    public Observable<Response<GCLinkedInUser>> getLinkedInUser() {
        return linkedInApi.getLinkedInUser();
    }

}
