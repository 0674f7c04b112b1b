package co.solmetro.android.core.api.feature.user.profile

import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsListResponse
import co.solmetro.android.core.api.feature.user.psyche.GetUserPsycheResponse
import co.solmetro.android.core.api.model.request.InviteUserRequest
import co.solmetro.android.core.api.model.request.RegisterUserRequest
import co.solmetro.android.core.api.model.request.UpdatePasswordRequest
import co.solmetro.android.core.api.model.request.UserEmailsRequest
import co.solmetro.android.core.api.model.request.UserUpdateRequest
import co.solmetro.android.core.api.model.response.InviteFriendResponse
import co.solmetro.android.core.api.model.response.UserProfileCompletenessRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit 2 GCUserApi service interface.
 *
 * Used for making requests to the user service.
 *
 */

interface IGCUserApi
{
    // region API

    /** Register a user.  */
    @POST("users")
    fun registerUser(
            @Body request: RegisterUserRequest)
            : Observable<Response<RegisterUserResponse>>

    /** Update password. */
    @PATCH("users/update_password/{id}")
    fun updatePassword(
            @Path("id") userId: String,
            @Body request: UpdatePasswordRequest)
            : Observable<Response<GetUserResponse>>

    /** Add user's email. */
    @POST("user_emails")
    fun updateEmail(
            @Body request: UserEmailsRequest)
    : Observable<Response<Any>>

    /** Update user. */
    @PATCH("users/{id}")
    fun updateUser(
            @Path("id") userId: String,
            @Body request: UserUpdateRequest)
            : Observable<Response<GetUserResponse>>

    /** Fetch registered or unregistered users by attributes. */
    @GET("users")
    fun getUsers(
            @Query("filter[q]") nameFilter: String?,
            @Query("filter[social_provider]") socialProvider: String,
            @Query("page[number]") pageNumber: Int,
            @Query("page[size]") pageSize: Int,
            @Query("filter[invitable]") invitable: Boolean,
            @Query("filter[friends]") friends: Boolean)
            : Observable<Response<GetUsersResponse>>

    /** Fetch registered  users filtered by user type. */
    @GET("users")
    fun getTypedUsers(
            @Query("filter[q]") nameFilter: String,
            @Query("filter[goodco_users]") goodcoUsers: Boolean,
            @Query("page[number]") pageNumber: Int,
            @Query("page[size]") pageSize: Int)
            : Observable<Response<GetUsersResponse>>

    /** Fetch user object.  */
    @GET("users/{id}")
    fun getUser(
            @Path("id") userId: String)
            : Observable<Response<GetUserResponse>>

    /** Get profile completeness.  */
    @GET("users/{user_id}/completeness")
    fun getUserProfileCompleteness(
            @Path("user_id") userId: String)
            : Observable<Response<UserProfileCompletenessRequest>>

    /** Fetch user's psyche. */
    @GET("users/{id}/psyche")
    fun getUserPsyche(
            @Path("id") userId: String)
            : Observable<Response<GetUserPsycheResponse>>

    /** Endorse a friend. */
    @POST("user_friends")
    fun endorseFriend(
            @Body request: InviteUserRequest)
            : Observable<Response<InviteFriendResponse>>

    /** Fetch registered  user archetypes. */
    @GET("archetypes")
    fun getUserArchetypes(
            @Query("filter[id]") id: String?)
            : Observable<Response<ArchetypeDetailsListResponse>>

    /** Is email in use. */
    @GET("users/email_in_use")
    fun isEmailInUse(
            @Query("email") email: String)
            : Observable<Response<Any>>

    /** Delete user. */
    @DELETE("users/{id}")
    fun deleteUser(
            @Path("id") userId: String)
            : Observable<Response<Any>>

    /** Get user by email. */
    @GET("users")
    fun getUsersByEmail(
            @Query("filter[email]") email: String,
            @Query("filter[do_not_autojoin_teams]") do_not_autojoin_teams: Boolean)
            : Observable<Response<GetUsersResponse>>

    // endregion API
}
