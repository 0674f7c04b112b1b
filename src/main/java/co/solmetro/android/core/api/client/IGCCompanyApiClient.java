package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCCompanyApi;

/**
 * Base API client interface for company APIs
 */
public interface IGCCompanyApiClient extends IGCApiClient, IGCCompanyApi {

}
