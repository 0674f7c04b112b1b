/*
 * Declares Retrofit endpoints that add, remove and list team members through team_roles. Adding
 * returns a plain Call that the caller must execute or enqueue, while the others return an
 * Observable of the raw Response.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.AddTeamMemberRequest;
import co.solmetro.android.core.api.model.response.AddTeamMemberResponse;
import co.solmetro.android.core.api.model.response.GetTeamMembersResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface will be used for api calls during team role management
 */
public interface IGCTeamRolesApi {
    @POST("team_roles")
    Call<AddTeamMemberResponse> addTeamMember(@Body AddTeamMemberRequest request);

    @DELETE("team_roles/{id}")
    Observable<Response<Object>> deleteMember(@Path("id") String rateeId);

    @GET("team_roles")
    Observable<Response<GetTeamMembersResponse>> getTeamMembers(
            @Query("filter[team_id]") String teamId,
            @Query("page[number]") int pageNumber,
            @Query("page[size]") int pageSize);

    /**
     * Same endpoint as getTeamMembers but without page parameters, so paging is left to the
     * server.
     */
    @GET("team_roles")
    Observable<Response<GetTeamMembersResponse>> getAllTeamMembers(@Query("filter[team_id]") String teamId);
}
