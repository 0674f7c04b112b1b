/*
 * Forwards team creation, lookup, update, category and psyche reads, and invitation-link retrieval
 * to a Retrofit proxy of the team interface. The proxy is built once in the constructor from the
 * base client's Retrofit. Every method returns an Observable of Response, so no request leaves
 * until subscription. Non-success statuses arrive as items to check with isSuccessful rather than
 * as errors.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCTeamApi;
import co.solmetro.android.core.api.client.IGCTeamsApiClient;
import co.solmetro.android.core.api.model.request.CreateTeamRequest;
import co.solmetro.android.core.api.model.response.CreateTeamResponse;
import co.solmetro.android.core.api.model.response.GetTeamCategoriesResponse;
import co.solmetro.android.core.api.model.response.GetTeamPsycheResponse;
import co.solmetro.android.core.api.model.response.GetTeamResponse;
import co.solmetro.android.core.api.model.response.GetTeamsResponse;
import co.solmetro.android.core.api.model.response.InvitationLinkResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class GCTeamsApiClient
    extends GCApiClient
    implements IGCTeamsApiClient {

  private IGCTeamApi teamApi;

  public GCTeamsApiClient(Retrofit retrofit) {
    super(retrofit);
    teamApi = getRetrofit().create(IGCTeamApi.class);
  }

  @Override public Observable<Response<CreateTeamResponse>> createTeam(final CreateTeamRequest createTeamRequest) {
    return teamApi.createTeam(createTeamRequest);
  }

  @Override public Observable<Response<GetTeamsResponse>> getTeams(final String teamIds, final int perPage, final int page) {
    // teamIds is one String, and paging goes perPage then page, the reverse of
    // GCTeamRolesApiClient.getTeamMembers.
    return teamApi.getTeams(teamIds, perPage, page);
  }

  @Override public Observable<Response<GetTeamResponse>> getTeam(final String teamId) {
    return teamApi.getTeam(teamId);
  }

  @Override public Observable<Response<CreateTeamResponse>> updateTeam(final String teamId, final CreateTeamRequest updateTeamRequest) {
    // Update reuses CreateTeamRequest and CreateTeamResponse, and teamId chooses which team is
    // changed.
    return teamApi.updateTeam(teamId, updateTeamRequest);
  }

  @Override public Observable<Response<GetTeamCategoriesResponse>> getTeamCategories() {
    return teamApi.getTeamCategories();
  }

  @Override public Observable<Response<GetTeamPsycheResponse>> getTeamPsyche(final String teamId) {
    return teamApi.getTeamPsyche(teamId);
  }

  @Override public Observable<Response<InvitationLinkResponse>> getTeamInvitationLink(String teamId) {
    return teamApi.getTeamInvitationLink(teamId);
  }
}
