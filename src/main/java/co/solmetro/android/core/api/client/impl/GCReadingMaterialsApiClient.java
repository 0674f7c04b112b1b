/*
 * Lists events and reading materials by forwarding to a Retrofit proxy created once in the
 * constructor. Both calls return an Observable that sends its request when subscribed and wraps
 * the result in Response.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCReadingMaterialsApi;
import co.solmetro.android.core.api.client.IGCReadingMaterialsApiClient;
import co.solmetro.android.core.api.model.response.readingmaterial.ReadingMaterialResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCReadingMaterialsApiClient extends GCApiClient implements IGCReadingMaterialsApiClient {
    private final IGCReadingMaterialsApi readingMaterialsApi;

    public GCReadingMaterialsApiClient(Retrofit retrofit) {
        super(retrofit);
        readingMaterialsApi = getRetrofit().create(IGCReadingMaterialsApi.class);
    }

    @Override
    public Observable<Response<ReadingMaterialResponse>> getEvents(int perPage, int page, String field, String orderBy) {
        // The arguments go in the order perPage, page, field, orderBy, which differs from
        // getReadingMaterials below; keep each call site matched to its own signature.
        return readingMaterialsApi.getEvents(perPage, page, field, orderBy);
    }

    @Override
    public Observable<Response<ReadingMaterialResponse>> getReadingMaterials(String orderBy, int page, int perPage) {
        return readingMaterialsApi.getReadingMaterials(orderBy, page, perPage);
    }
}
