package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserDevicesApi;

/**
 * Base API client interface for {@link IGCUserDevicesApi
 * endpoints}
 */

public interface IGCUserDevicesApiClient extends IGCApiClient, IGCUserDevicesApi {

}
