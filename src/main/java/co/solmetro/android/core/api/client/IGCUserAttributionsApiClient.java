package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserAttributionsApi;

/**
 * Base API client interface for {@link IGCUserAttributionsApi} endpoints
 */
public interface IGCUserAttributionsApiClient extends IGCApiClient, IGCUserAttributionsApi {

}
