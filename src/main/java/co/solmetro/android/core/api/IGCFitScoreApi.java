/*
 * Declares Retrofit endpoints that create and read fit scores for users and companies. Both POST
 * methods take the same request type, and the GET methods fetch one score by id, all as
 * Observables of the raw Response.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.FitScoresRequest;
import co.solmetro.android.core.api.model.response.CompanyFitScoresResponse;
import co.solmetro.android.core.api.model.response.UserFitScoresResponse;

import io.reactivex.Observable;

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
     * The header sets the JSON:API media type for the body; the same FitScoresRequest type is
     * posted to company_fit_scores below.
     */
    @Headers("Content-Type: application/vnd.api+json")
    @POST("user_fit_scores")
    Observable<Response<UserFitScoresResponse>> postUserFitScores(@Body FitScoresRequest userFitScoresRequest);

    @Headers("Content-Type: application/vnd.api+json")
    @POST("company_fit_scores")
    Observable<Response<CompanyFitScoresResponse>> postCompanyFitScores(@Body FitScoresRequest companyFitScoresRequest);

    @GET("user_fit_scores/{id}")
    Observable<Response<UserFitScoresResponse>> getUserFitScore(@Path("id") String userId);

    @GET("company_fit_scores/{id}")
    Observable<Response<CompanyFitScoresResponse>> getCompanyFitScore(@Path("id") String companyId);
}
