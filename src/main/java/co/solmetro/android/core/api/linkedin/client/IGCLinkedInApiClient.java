/*
 * Joins the shared client contract with the LinkedIn endpoints, so one type offers both.
 */
package co.solmetro.android.core.api.linkedin.client;

import co.solmetro.android.core.api.client.IGCApiClient;
import co.solmetro.android.core.api.linkedin.IGCLinkedInApi;

public interface IGCLinkedInApiClient extends IGCApiClient, IGCLinkedInApi {

}
