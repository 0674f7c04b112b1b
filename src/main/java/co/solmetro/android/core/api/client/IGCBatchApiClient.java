package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCBatchApi;

/**
 * Base API client interface for batched requests
 */
public interface IGCBatchApiClient extends IGCApiClient, IGCBatchApi {

}
