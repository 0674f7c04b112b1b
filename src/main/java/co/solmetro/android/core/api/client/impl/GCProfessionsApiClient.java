package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCProfessionsApi;
import co.solmetro.android.core.api.client.IGCProfessionsApiClient;
import co.solmetro.android.core.api.model.response.GetProfessionsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base API client class for {@link IGCProfessionsApi
 * endpoints}
 */
public class GCProfessionsApiClient extends GCApiClient implements IGCProfessionsApiClient {

    /**
     * Proxy for the professions endpoints.
     */
    private IGCProfessionsApi api;

    /**
     * Creates a new instance of the {@link
     * GCProfessionsApiClient} class with the specified {@link
     * Retrofit} object
     *
     * @param retrofit The instance of the {@link Retrofit}
     *                 object
     */
    public GCProfessionsApiClient(Retrofit retrofit) {
        super(retrofit);
        // Needs the Retrofit stored by super first.
        api = this.getRetrofit().create(IGCProfessionsApi.class);
    }

    /**
     * Gets a list of professions, optionally paged
     *
     * @param filter Search filter
     * @param pageNumber The page number of the results
     * @param pageSize The page size of the results
     * @return A {@link GetProfessionsResponse}
     */
    @Override
    public Observable<Response<GetProfessionsResponse>> getProfessions(String filter, int pageNumber, int pageSize) {
        // The filter is forwarded as given, including null or empty, with no fallback to an
        // unfiltered request.
        return api.getProfessions(filter, pageNumber, pageSize);
    }
}
