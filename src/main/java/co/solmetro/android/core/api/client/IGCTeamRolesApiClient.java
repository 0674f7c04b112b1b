package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCTeamRolesApi;

/**
 * Base API client interface for {@link IGCTeamRolesApi
 * endpoints}
 */
public interface IGCTeamRolesApiClient extends IGCApiClient, IGCTeamRolesApi {

}
