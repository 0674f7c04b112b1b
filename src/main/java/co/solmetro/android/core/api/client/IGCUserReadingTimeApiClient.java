package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserReadingTimeApi;

/**
 * Base API client interface for {@link IGCUserReadingTimeApi} endpoints
 */
public interface IGCUserReadingTimeApiClient extends IGCApiClient, IGCUserReadingTimeApi {
}
