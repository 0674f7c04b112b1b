package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCTeamInvitationsApi;

/**
 * Base API client interface for {@link IGCTeamInvitationsApi
 * endpoints}
 */

public interface IGCTeamInvitationApiClient extends IGCApiClient, IGCTeamInvitationsApi {

}
