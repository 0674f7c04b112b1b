/*
 * Declares Retrofit endpoints for teams: creating, updating and reading a team, listing
 * categories, fetching an invitation link and psyche, and searching a user's teams. The field-list
 * constants are joined into the relative URLs at compile time, as annotation values require, and
 * decide which attributes the server returns.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.CreateTeamRequest;
import co.solmetro.android.core.api.model.response.CreateTeamResponse;
import co.solmetro.android.core.api.model.response.GetTeamCategoriesResponse;
import co.solmetro.android.core.api.model.response.GetTeamPsycheResponse;
import co.solmetro.android.core.api.model.response.GetTeamResponse;
import co.solmetro.android.core.api.model.response.GetTeamsResponse;
import co.solmetro.android.core.api.model.response.InvitationLinkResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface will be used for api calls during team management
 */
public interface IGCTeamApi {
    /**
     * The default list, used by create, update and get, is the simplified list followed by
     * average_fitscore.
     */
    String DEFAULT_SET_OF_TEAM_FIELDS =
            "manager_id,name,category,membership_id,avatar,members_count,description,company_id,company_name,pending_invitations_count,average_fitscore";
    String SIMPLIFIED_SET_OF_TEAM_FIELDS =
            "manager_id,name,category,membership_id,avatar,members_count,description,company_id,company_name,pending_invitations_count";

    /**
     * Holds the single field that the default list adds to the simplified one.
     */
    String EXTENDED_SET_OF_TEAM_FIELDS = "average_fitscore";

    @POST("teams?fields=" + DEFAULT_SET_OF_TEAM_FIELDS)
    Observable<Response<CreateTeamResponse>> createTeam(@Body CreateTeamRequest request);

    @PATCH("teams/{id}?fields=" + DEFAULT_SET_OF_TEAM_FIELDS)
    Observable<Response<CreateTeamResponse>> updateTeam(@Path("id") String id, @Body CreateTeamRequest request);

    @GET("teams/{id}?fields=" + DEFAULT_SET_OF_TEAM_FIELDS)
    Observable<Response<GetTeamResponse>> getTeam(@Path("id") String teamId);

    @GET("team_categories")
    Observable<Response<GetTeamCategoriesResponse>> getTeamCategories();

    @GET("teams/{id}/invitation_link")
    Observable<Response<InvitationLinkResponse>> getTeamInvitationLink(@Path("id") String teamId);

    @GET("teams/{id}/psyche")
    Observable<Response<GetTeamPsycheResponse>> getTeamPsyche(@Path("id") String teamId);

    /**
     * The fixed filters are written with percent-encoded brackets, and the simplified list keeps
     * average_fitscore out of the listing; userId and paging come from the query parameters.
     */
    @GET("teams?filter%5Bteam_search%5D=true&filter%5Bmembership_type%5D=manager_or_member&fields=" + SIMPLIFIED_SET_OF_TEAM_FIELDS)
    Observable<Response<GetTeamsResponse>> getTeams(
            @Query("filter[user_id]") String userId,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);
}
