package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserGameApi;

/**
 * Base API client interface for {@link IGCUserGameApi
 * endpoints}
 */
public interface IGCUserGamesApiClient extends IGCApiClient, IGCUserGameApi {

}
