/*
 * Declares Retrofit endpoints for a partner job-board account: reading a registration, linking
 * accounts, enrolling a user by email and registering a user. Each returns an Observable of the
 * raw Response, and the three POST methods bind no model to the reply, so the status code is what
 * the caller gets.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.totaljobs.TotalJobsEnrollUserByEmail;
import co.solmetro.android.core.api.model.request.totaljobs.TotalJobsLinkAccountRequest;
import co.solmetro.android.core.api.model.request.totaljobs.TotalJobsRegistrationRequest;
import co.solmetro.android.core.api.model.response.TotalJobsRegistrationResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IGCTotalJobsRegistrationApi {

    /**
     * The query names nest under data[attributes], with the partner identifier sent as client and
     * the product code as appname.
     */
    @GET("stepstone/registrations")
    Observable<Response<TotalJobsRegistrationResponse>> getTotalJobsRegistration(@Query("data[attributes][client]") String partnerIdentifier,
                                                                         @Query("data[attributes][appname]") String apiProductCode);

    @POST("stepstone/link_accounts")
    Observable<Response<Object>> linkTotalJobsAccounts(@Body TotalJobsLinkAccountRequest request);

    @POST("stepstone/jbe_enrollments")
    Observable<Response<Object>> enrollUserToTotalJobsByEmail(@Body TotalJobsEnrollUserByEmail request);

    @POST("stepstone/registrations")
    Observable<Response<Object>> registerUserInTotalJobs(@Body TotalJobsRegistrationRequest request);
}
