/*
 * Creates, lists and deletes team invitations by forwarding each call to a Retrofit proxy built
 * once in the constructor. Creation and listing carry @Deprecated, so callers compiling against
 * them get deprecation warnings; deletion does not.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCTeamInvitationsApi;
import co.solmetro.android.core.api.client.IGCTeamInvitationApiClient;
import co.solmetro.android.core.api.model.request.TeamCreateInviteRequest;
import co.solmetro.android.core.api.model.response.TeamCreateInviteResponse;
import co.solmetro.android.core.api.model.response.TeamInvitationListResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCTeamInvitationApiClient
    extends GCApiClient
    implements IGCTeamInvitationApiClient {
  private IGCTeamInvitationsApi teamInvitationsApi;

  public GCTeamInvitationApiClient(Retrofit retrofit) {
    super(retrofit);
    teamInvitationsApi = getRetrofit().create(IGCTeamInvitationsApi.class);
  }

  @Override @Deprecated public Observable<Response<TeamCreateInviteResponse>> createInvite(final TeamCreateInviteRequest inviteRequest) {
    return teamInvitationsApi.createInvite(inviteRequest);
  }

  /**
   * The body is typed as plain Object, so the caller gets no typed result and judges the outcome
   * from the Response status.
   */
  @Override public Observable<Response<Object>> deleteInvite(final String inviteId) {
    return teamInvitationsApi.deleteInvite(inviteId);
  }

  @Override @Deprecated public Observable<Response<TeamInvitationListResponse>> getInvitations(String teamId, boolean accepted) {
    return teamInvitationsApi.getInvitations(teamId, accepted);
  }
}
