/*
 * Declares Retrofit endpoints to create, delete and list team invitations, each returning an
 * Observable of the raw Response.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.TeamCreateInviteRequest;
import co.solmetro.android.core.api.model.response.TeamCreateInviteResponse;
import co.solmetro.android.core.api.model.response.TeamInvitationListResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface will be used for api calls during team invitation management
 */
public interface IGCTeamInvitationsApi {
    @POST("team_invitations")
    Observable<Response<TeamCreateInviteResponse>> createInvite(@Body TeamCreateInviteRequest request);

    /**
     * No model is bound to the response, so the status code carries the result of the delete.
     */
    @DELETE("team_invitations/{id}")
    Observable<Response<Object>> deleteInvite(@Path("id") String invitationId);

    /**
     * accepted is always sent, as true or false, so each call asks for invitations in one of the
     * two states.
     */
    @GET("team_invitations")
    Observable<Response<TeamInvitationListResponse>> getInvitations(@Query("filter[team_id]") String teamId, @Query("filter[accepted]") boolean accepted);
}
