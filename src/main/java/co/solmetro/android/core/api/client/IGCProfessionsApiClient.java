package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCProfessionsApi;

/**
 * Base API client interface for {@link IGCProfessionsApi
 * endpoints}
 */
public interface IGCProfessionsApiClient extends IGCApiClient, IGCProfessionsApi {

}
