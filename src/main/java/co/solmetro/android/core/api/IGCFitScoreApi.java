package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.FitScoresRequest;
import co.solmetro.android.core.api.model.response.CompanyFitScoresResponse;
import co.solmetro.android.core.api.model.response.UserFitScoresResponse;

import i.b.p;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * This interface should be used for any calls for fit scores
 */
public interface IGCFitScoreApi {
    /**
     * JSON:API content type is required by this endpoint; the same request type serves user and
     * company scores.
     */
    @Headers("Content-Type: application/vnd.api+json")
    @POST("user_fit_scores")
    p<Response<UserFitScoresResponse>> postUserFitScores(@Body FitScoresRequest userFitScoresRequest);

    @Headers("Content-Type: application/vnd.api+json")
    @POST("company_fit_scores")
    p<Response<CompanyFitScoresResponse>> postCompanyFitScores(@Body FitScoresRequest companyFitScoresRequest);

    /**
     * Reads a single stored fit score by id.
     */
    @GET("user_fit_scores/{id}")
    p<Response<UserFitScoresResponse>> getUserFitScore(@Path("id") String userId);

    @GET("company_fit_scores/{id}")
    p<Response<CompanyFitScoresResponse>> getCompanyFitScore(@Path("id") String companyId);
}
