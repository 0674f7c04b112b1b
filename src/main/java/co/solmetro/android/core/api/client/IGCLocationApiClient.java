package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.geobytes.IGCLocationApi;

/**
 * Base API client interface for location endpoints
 */
public interface IGCLocationApiClient extends IGCApiClient, IGCLocationApi {
}
