package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserShareLinksApi;

/**
 * Base API client interface for {@link IGCUserShareLinksApi} endpoints
 */
public interface IGCUserShareLinksApiClient extends IGCApiClient, IGCUserShareLinksApi {

}
