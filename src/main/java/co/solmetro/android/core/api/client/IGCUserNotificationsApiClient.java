package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserNotificationsApi;

/**
 * Base API client interface for {@link IGCUserNotificationsApi
 * endpoints}
 */
public interface IGCUserNotificationsApiClient extends IGCApiClient, IGCUserNotificationsApi {

}
