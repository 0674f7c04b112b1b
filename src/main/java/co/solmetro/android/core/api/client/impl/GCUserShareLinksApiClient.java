/*
 * Forwards share-link creation to a Retrofit-generated proxy of IGCUserShareLinksApi, which is
 * built once in the constructor and reused by both overloads. One overload sends only the request
 * body, and the other also sends a user id and a share link id.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserShareLinksApi;
import co.solmetro.android.core.api.client.IGCUserShareLinksApiClient;
import co.solmetro.android.core.api.model.request.CreateShareLinkRequest;
import co.solmetro.android.core.api.model.response.CreateShareLinkResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCUserShareLinksApiClient extends GCApiClient implements IGCUserShareLinksApiClient {

    private IGCUserShareLinksApi userShareLinksApi;

    public GCUserShareLinksApiClient(Retrofit retrofit) {
        super(retrofit);
        userShareLinksApi = getRetrofit().create(IGCUserShareLinksApi.class);
    }

    @Override
    public Observable<Response<CreateShareLinkResponse>> createShareLink(CreateShareLinkRequest request) {
        return userShareLinksApi.createShareLink(request);
    }

    @Override
    public Observable<Response<CreateShareLinkResponse>> createShareLink(String userId, String shareLinkId, CreateShareLinkRequest request) {
        // Nothing is checked here, so null ids or a null request reach the proxy exactly as given.
        return userShareLinksApi.createShareLink(userId, shareLinkId, request);
    }
}
