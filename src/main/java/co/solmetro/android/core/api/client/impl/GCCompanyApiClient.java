package co.solmetro.android.core.api.client.impl;

import android.text.TextUtils;

import co.solmetro.android.core.api.IGCCompanyApi;
import co.solmetro.android.core.api.client.IGCCompanyApiClient;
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
import retrofit2.Retrofit;

/**
 * Base API client class for company APIs
 */
public class GCCompanyApiClient extends GCApiClient implements IGCCompanyApiClient {

    /**
     * Retrofit proxy for the company endpoints, built once per client instance.
     */
    private IGCCompanyApi companyApi;

    /**
     * Creates a new instance of the {@link GCCompanyApiClient} class
     *
     * @param retrofit The instance of the {@link Retrofit} object
     */
    public GCCompanyApiClient(Retrofit retrofit) {
        super(retrofit);
        // Must follow super(retrofit), which supplies the instance getRetrofit returns.
        this.companyApi = this.getRetrofit().create(IGCCompanyApi.class);
    }

    /**
     * Creates a new company with the given {@link GetCompanyResponse}
     *
     * @param createCompanyRequest the new company details in the request
     * @return An Observable that contains the result of the request as a GetCompanyResponse
     */
    @Override
    public Observable<Response<GetCompanyResponse>> createCompany(GetCompanyResponse createCompanyRequest) {
        // The request body reuses the GetCompanyResponse model instead of a separate request type.
        return companyApi.createCompany(createCompanyRequest);
    }

    /**
     * Follows or unfollows a company.
     *
     * @param request a {@link FollowCompanyRequest} object containing the company and a boolean to follow/unfollow
     * @return An Observable that contains a {@link FollowCompanyResponse} with the company, the new follow value and the user id
     */
    @Override
    public Observable<Response<FollowCompanyResponse>> followCompany(FollowCompanyRequest request) {
        // The follow flag inside the request decides between following and unfollowing, so one
        // endpoint covers both.
        return companyApi.followCompany(request);
    }

    /**
     * Gets all companies
     *
     * @return An Observable that contains the result of the request as a GetCompaniesResponse
     */
    @Override
    public Observable<Response<GetCompaniesResponse>> getAllCompanies(int pageNumber, int pageSize) {
        // pageNumber and pageSize are passed as given; callers choose the values, and
        // DEFAULT_PAGE_SIZE is 20.
        return companyApi.getAllCompanies(pageNumber, pageSize);
    }

    /**
     * Gets all companies by a given filter
     *
     * @param filter the filter to search companies by
     * @return An Observable that contains the result of the request as a GetCompaniesResponse
     */
    @Override
    public Observable<Response<GetCompaniesResponse>> getAllCompaniesByFilter(String filter, int pageNumber, int pageSize) {
        // A null or empty filter falls back to the unfiltered listing, so "" and null both return
        // every company instead of sending an empty filter.
        if (TextUtils.isEmpty(filter)) return companyApi.getAllCompanies(pageNumber, pageSize);

        // Only reached when the filter has at least one character.
        return companyApi.getAllCompaniesByFilter(filter, pageNumber, pageSize);
    }

    /**
     * Gets a company with the given id
     *
     * @param companyId the id of the company to retrieve
     * @return An Observable that contains the result of the request as a GetCompanyResponse
     */
    @Override
    public Observable<Response<GetCompanyResponse>> getCompany(String companyId) {
        // The company id is passed through unchanged to the API.
        return companyApi.getCompany(companyId);
    }

    /**
     * Gets a company's employee archetypes
     *
     * @param companyId the id of the company to retrieve
     * @return an Observable with the result of the request as a GetEmployeeArchetypesResponse
     */
    @Override
    public Observable<Response<GetEmployeeArchetypesResponse>> getCompanyEmployeeArchetypes(String companyId) {
        // Pure pass-through; an invalid id only shows up in the response.
        return companyApi.getCompanyEmployeeArchetypes(companyId);
    }

    /**
     * Get a company's employees
     *
     * @param companyId the id of the company to retrieve
     * @return an Observable with the result of the request as a GetUsersResponse
     */
    @Override
    public Observable<Response<GetUsersResponse>> getCompanyEmployees(String companyId, int pageNumber, int pageSize, boolean onlyActive) {
        // onlyActive is forwarded to the API to limit the list to active employees.
        return companyApi.getCompanyEmployees(companyId, pageNumber, pageSize, onlyActive);
    }

    /**
     * Retrieves a company's psyche
     *
     * @param companyId the ID of the company
     * @return An Observable that contains the result of the request as a GetCompanyPsycheResponse
     */
    @Override
    public Observable<Response<GetCompanyPsycheResponse>> getCompanyPsyche(String companyId) {
        // No local caching; every call is a new request.
        return companyApi.getCompanyPsyche(companyId);
    }

    /**
     * Gets all featured companies
     *
     * @param pageNumber the page of the request
     * @param pageSize the number of companies to get in the request
     * @return An Observable that contains the result of the request as a GetCompaniesResponse
     */
    @Override
    public Observable<Response<GetCompaniesResponse>> getFeaturedCompanies(boolean filterFeatured, int pageNumber, int pageSize) {
        // filterFeatured is forwarded as given; false does not switch to getAllCompanies.
        return companyApi.getFeaturedCompanies(filterFeatured, pageNumber, pageSize);
    }

    /**
     * Gets all followed companies
     *
     * @param pageNumber the page of the request
     * @param pageSize the number of companies to get in the request
     * @return An Observable that contains the result of the request as a GetCompaniesResponse
     */
    @Override
    public Observable<Response<GetCompaniesResponse>> getFollowedCompanies(boolean filterFollowed, int pageNumber, int pageSize) {
        // As with featured companies, the boolean goes straight to the API.
        return companyApi.getFollowedCompanies(filterFollowed, pageNumber, pageSize);
    }

    /**
     * Generates an invitation link
     *
     * @param id      the company id the user is invited to
     * @param key     the invitation type flag
     * @param invitee the id of the user
     * @return CreateShareLinkResponse with the data of the invitation
     */
    @Override
    public Observable<Response<CreateShareLinkResponse>> getInvitationLink(String id, boolean key, String invitee) {
        // key is forwarded as the invitation type flag; the link comes back as a share link
        // response.
        return companyApi.getInvitationLink(id, key, invitee);
    }

    /**
     * Returns a company's jobs
     *
     * @param companyId the company ID
     * @param filter search filter
     * @param order sort criteria
     * @return An Observable containing a GetCompanyJobsResponse
     */
    @Override
    public Observable<Response<GetCompanyJobsResponse>> getJobs(String companyId, String filter, String order,
                                                       int pageNum, int pageSize) {
        // filter and order are forwarded without an empty check, unlike getAllCompaniesByFilter.
        return companyApi.getJobs(companyId, filter, order, pageNum, pageSize);
    }

    /**
     * Gets all top companies
     *
     * @return An Observable that contains the result of the request as a GetCompaniesResponse
     */
    @Override
    public Observable<Response<GetCompaniesResponse>> getTopCompanies(boolean params) {
        // The boolean is passed to the API unchanged.
        return companyApi.getTopCompanies(params);
    }

    /**
     * Records a company claim
     *
     * @param companyId the ID of the company being claimed
     * @return An Observable that completes or errors upon success/failure
     */
    @Override
    public Observable<Response<Object>> recordClaimCompany(String companyId, RecordCompanyClaimRequest company) {
        // The response is untyped, so success is judged by the status code alone.
        return companyApi.recordClaimCompany(companyId, company);
    }

    /**
     * Updates a company
     *
     * @param id the id of the company to update
     * @return An Observable that contains the result of the request as a GetCompanyResponse
     */
    @Override
    public Observable<Response<GetCompanyResponse>> updateCompany(String id, GetCompanyResponse request) {
        // Reuses GetCompanyResponse as the update body.
        return companyApi.updateCompany(id, request);
    }
}
