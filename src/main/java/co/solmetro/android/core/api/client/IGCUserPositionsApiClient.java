package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserPositionsApi;

/**
 * Base API client interface for {@link IGCUserPositionsApi
 * endpoints}
 */

public interface IGCUserPositionsApiClient extends IGCApiClient, IGCUserPositionsApi {

}
