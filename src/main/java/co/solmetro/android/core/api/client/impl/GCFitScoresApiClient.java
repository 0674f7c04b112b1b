/*
 * Wraps the fit-score endpoints behind the shared client base: the constructor builds one Retrofit
 * proxy, and each method forwards its arguments unchanged and returns the proxy's Observable. Post
 * calls send a FitScoresRequest; get calls fetch one company or user score by id.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCFitScoreApi;
import co.solmetro.android.core.api.client.IGCFitScoresApiClient;
import co.solmetro.android.core.api.model.request.FitScoresRequest;
import co.solmetro.android.core.api.model.response.CompanyFitScoresResponse;
import co.solmetro.android.core.api.model.response.UserFitScoresResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;

public class GCFitScoresApiClient extends GCApiClient implements IGCFitScoresApiClient {

    private IGCFitScoreApi fitScoreApi;

    /**
     * Creates a new instance of the {@link GCFitScoresApiClient} class
     *
     * @param retrofit The {@link Retrofit} object
     */
    public GCFitScoresApiClient(Retrofit retrofit) {
        super(retrofit);
        // Built once per client and reused by every method below; nothing here reassigns it.
        this.fitScoreApi = this.getRetrofit().create(IGCFitScoreApi.class);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<Response<CompanyFitScoresResponse>> postCompanyFitScores(@Body FitScoresRequest request) {
        // Nothing is sent until the returned Observable is subscribed to.
        return fitScoreApi.postCompanyFitScores(request);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<Response<CompanyFitScoresResponse>> getCompanyFitScore(String id) {
        return fitScoreApi.getCompanyFitScore(id);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<Response<UserFitScoresResponse>> postUserFitScores(@Body FitScoresRequest request) {
        return fitScoreApi.postUserFitScores(request);
    }

    /** {@inheritDoc} */
    @Override
    public Observable<Response<UserFitScoresResponse>> getUserFitScore(String id) {
        // Company and user lookups differ only in the proxy method called and the response type.
        return fitScoreApi.getUserFitScore(id);
    }
}
