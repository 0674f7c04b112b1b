/*
 * Joins the shared client base with the forgot-password endpoint.
 */
package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserResetPasswordApi;

public interface IGCUserResetPasswordApiClient extends IGCApiClient, IGCUserResetPasswordApi {

}
