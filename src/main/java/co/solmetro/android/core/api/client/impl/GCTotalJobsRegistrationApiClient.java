/*
 * Reads a user's registration state for a given action and sends registration, email enrollment
 * and account-link requests. Each call is forwarded to a Retrofit proxy held in a final field that
 * is set once in the constructor. The three sending calls type the body as Object, so the caller
 * judges the outcome from the Response status. All four return Observables that issue their
 * request only when subscribed.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCTotalJobsRegistrationApi;
import co.solmetro.android.core.api.client.IGCTotalJobsRegistrationApiClient;
import co.solmetro.android.core.api.model.request.totaljobs.TotalJobsEnrollUserByEmail;
import co.solmetro.android.core.api.model.request.totaljobs.TotalJobsLinkAccountRequest;
import co.solmetro.android.core.api.model.request.totaljobs.TotalJobsRegistrationRequest;
import co.solmetro.android.core.api.model.response.TotalJobsRegistrationResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCTotalJobsRegistrationApiClient extends GCApiClient implements IGCTotalJobsRegistrationApiClient {
  private final IGCTotalJobsRegistrationApi totalJobsRegistrationApi;

  public GCTotalJobsRegistrationApiClient(Retrofit retrofit) {
    super(retrofit);
    totalJobsRegistrationApi = getRetrofit().create(IGCTotalJobsRegistrationApi.class);
  }

  @Override public Observable<Response<TotalJobsRegistrationResponse>> getTotalJobsRegistration(String userId, String action) {
    // Both values are forwarded as given; nothing here checks which action strings are valid.
    return totalJobsRegistrationApi.getTotalJobsRegistration(userId, action);
  }

  @Override public Observable<Response<Object>> registerUserInTotalJobs(TotalJobsRegistrationRequest totalJobsRegistrationRequest) {
    return totalJobsRegistrationApi.registerUserInTotalJobs(totalJobsRegistrationRequest);
  }

  @Override public Observable<Response<Object>> enrollUserToTotalJobsByEmail(TotalJobsEnrollUserByEmail totalJobsEnrollUserByEmail) {
    return totalJobsRegistrationApi.enrollUserToTotalJobsByEmail(totalJobsEnrollUserByEmail);
  }

  @Override public Observable<Response<Object>> linkTotalJobsAccounts(TotalJobsLinkAccountRequest totalJobsLinkAccountRequest) {
    return totalJobsRegistrationApi.linkTotalJobsAccounts(totalJobsLinkAccountRequest);
  }
}
