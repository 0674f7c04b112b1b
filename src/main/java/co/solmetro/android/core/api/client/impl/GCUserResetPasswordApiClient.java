/*
 * Starts a forgotten-password request by forwarding it to a Retrofit proxy built once in the
 * constructor. The reply body is typed as Object, so the caller acts on the Response status alone.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserResetPasswordApi;
import co.solmetro.android.core.api.client.IGCUserResetPasswordApiClient;
import co.solmetro.android.core.api.model.request.ForgotPasswordRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCUserResetPasswordApiClient
    extends GCApiClient
    implements IGCUserResetPasswordApiClient {

  private IGCUserResetPasswordApi resetPasswordApi;

  public GCUserResetPasswordApiClient(Retrofit retrofit) {
    super(retrofit);
    resetPasswordApi = getRetrofit().create(IGCUserResetPasswordApi.class);
  }

  @Override public Observable<Response<Object>> forgotPassword(ForgotPasswordRequest forgotPasswordRequest) {
    return resetPasswordApi.forgotPassword(forgotPasswordRequest);
  }
}
