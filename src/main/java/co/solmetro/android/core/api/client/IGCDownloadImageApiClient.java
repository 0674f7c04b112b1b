package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCDownloadImageApi;

/**
 * Base API client interface for endpoints that return downloadable
 * images
 */

public interface IGCDownloadImageApiClient extends IGCApiClient, IGCDownloadImageApi {

}
