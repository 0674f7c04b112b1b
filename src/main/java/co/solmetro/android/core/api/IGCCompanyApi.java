/*
 * Declares the Retrofit endpoints for companies: creating, patching and reading one, listing its
 * employees, archetypes and psyche, searching company lists and jobs, fetching an invitation link,
 * following a company and recording a claim. Each method returns an Observable of the raw
 * Response, so callers see status codes and error bodies, and no request is sent until it is
 * subscribed.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.feature.user.profile.GetUsersResponse;
import co.solmetro.android.core.api.model.company.jobs.GetCompanyJobsResponse;
import co.solmetro.android.core.api.model.request.FollowCompanyRequest;
import co.solmetro.android.core.api.model.request.RecordCompanyClaimRequest;
import co.solmetro.android.core.api.model.response.CreateShareLinkResponse;
import co.solmetro.android.core.api.model.response.FollowCompanyResponse;
import co.solmetro.android.core.api.model.response.GetCompaniesResponse;
import co.solmetro.android.core.api.model.response.GetCompanyPsycheResponse;
import co.solmetro.android.core.api.model.response.GetCompanyResponse;
import co.solmetro.android.core.api.model.response.GetEmployeeArchetypesResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface will be used for api calls during management of companies
 */
public interface IGCCompanyApi {
    @POST("companies")
    Observable<Response<GetCompanyResponse>> createCompany(@Body GetCompanyResponse request);

    /**
     * The id fills the {id} segment and Retrofit URL-encodes it, so a slash in it cannot add a
     * path segment.
     */
    @PATCH ("companies/{id}")
    Observable<Response<GetCompanyResponse>> updateCompany(@Path("id") String id, @Body GetCompanyResponse request);

    @GET("companies/{id}")
    Observable<Response<GetCompanyResponse>> getCompany(@Path("id") String companyId);

    /**
     * filterCurrent is sent as the text true or false, so that filter is always present alongside
     * the paging pair.
     */
    @GET("companies/{id}/employees")
    Observable<Response<GetUsersResponse>> getCompanyEmployees(
            @Path("id") String companyId,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize,
            @Query("filter[current]") boolean filterCurrent);

    @GET("companies/{id}/employee_archetypes")
    Observable<Response<GetEmployeeArchetypesResponse>> getCompanyEmployeeArchetypes(@Path("id") String companyId);

    @GET("companies/{id}/psyche")
    Observable<Response<GetCompanyPsycheResponse>> getCompanyPsyche(@Path("id") String companyId);

    /**
     * This method, the next two, getTopCompanies and getFollowedCompanies all call GET companies
     * and differ only in the filter query they add.
     */
    @GET("companies")
    Observable<Response<GetCompaniesResponse>> getFeaturedCompanies(
            @Query("filter[featured]") boolean filerFeatured,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);

    @GET("companies")
    Observable<Response<GetCompaniesResponse>> getAllCompanies(
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);

    /**
     * Retrofit omits null query values, so a null companyName drops filter[q] and gives the same
     * request as getAllCompanies.
     */
    @GET("companies")
    Observable<Response<GetCompaniesResponse>> getAllCompaniesByFilter(
            @Query("filter[q]") String companyName,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);

    /**
     * The value fills the companies/{id} path; send_mail is always sent, while a null email is
     * left out of the query.
     */
    @GET("companies/{id}/invitation_link")
    Observable<Response<CreateShareLinkResponse>> getInvitationLink(
            @Path("id") String teamId,
            @Query("send_mail") boolean shouldSendEmail,
            @Query("email") String email);

    /**
     * Each of the three text filters is dropped when null, so any mix of them can be combined with
     * the page settings.
     */
    @GET("jobs")
    Observable<Response<GetCompanyJobsResponse>> getJobs(
            @Query("filter[q]") String jobTitle,
            @Query("filter[location]") String jobLocation,
            @Query("filter[company]") String companyName,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);

    @POST("user_companies")
    Observable<Response<FollowCompanyResponse>> followCompany(@Body FollowCompanyRequest request);

    @GET("companies")
    Observable<Response<GetCompaniesResponse>> getTopCompanies(@Query("filter[top]") boolean filterTop);

    /**
     * The response type is Object, so no specific model is bound to the body.
     */
    @PATCH ("companies/{id}/record_claim_company_form_data")
    Observable<Response<Object>> recordClaimCompany(@Path("id") String id, @Body RecordCompanyClaimRequest request);

    @GET("companies")
    Observable<Response<GetCompaniesResponse>> getFollowedCompanies(
            @Query("filter[followed]") boolean filterFollowed,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);
}
