package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCStoryApi;

/**
 * Base API client interface for Story APIs
 */

public interface IGCStoryApiClient extends IGCApiClient, IGCStoryApi {

}
