package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCEventsApi;

/**
 * Base API client interface for events
 */

public interface IGCEventsApiClient extends IGCApiClient, IGCEventsApi {

}
