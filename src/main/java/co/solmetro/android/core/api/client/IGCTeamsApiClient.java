package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCTeamApi;

/**
 * Base API client interface for {@link IGCTeamApi endpoints}
 */
public interface IGCTeamsApiClient extends IGCApiClient, IGCTeamApi {

}
