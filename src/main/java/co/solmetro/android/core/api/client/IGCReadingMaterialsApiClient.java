package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCReadingMaterialsApi;

/**
 * Base API client interface for reading materials APIs
 */
public interface IGCReadingMaterialsApiClient extends IGCApiClient, IGCReadingMaterialsApi {
}
