/*
 * Manages team membership by forwarding to a Retrofit proxy of the team roles interface, created
 * once in the constructor. Adding a member returns a Call that runs only when executed or
 * enqueued. Deleting and listing return Observables that send on subscription and deliver HTTP
 * failures inside Response.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCTeamRolesApi;
import co.solmetro.android.core.api.client.IGCTeamRolesApiClient;
import co.solmetro.android.core.api.model.request.AddTeamMemberRequest;
import co.solmetro.android.core.api.model.response.AddTeamMemberResponse;
import co.solmetro.android.core.api.model.response.GetTeamMembersResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GCTeamRolesApiClient
    extends GCApiClient
    implements IGCTeamRolesApiClient {

  private IGCTeamRolesApi teamRolesApi;

  public GCTeamRolesApiClient(Retrofit retrofit) {
    super(retrofit);
    teamRolesApi = getRetrofit().create(IGCTeamRolesApi.class);
  }

  @Override
  public Call<AddTeamMemberResponse> addTeamMember(final AddTeamMemberRequest request) {
    return teamRolesApi.addTeamMember(request);
  }

  @Override
  public Observable<Response<Object>> deleteMember(final String memberId) {
    return teamRolesApi.deleteMember(memberId);
  }

  @Override
  public Observable<Response<GetTeamMembersResponse>> getAllTeamMembers(final String teamId) {
    // Unlike getTeamMembers below, this takes no page arguments.
    return teamRolesApi.getAllTeamMembers(teamId);
  }

  @Override
  public Observable<Response<GetTeamMembersResponse>> getTeamMembers(final String teamId, final int page, final int perPage) {
    // Page comes before perPage here, the reverse of getTeams and getStories in the sibling
    // clients, so check the argument order at each call site.
    return teamRolesApi.getTeamMembers(teamId, page, perPage);
  }
}
