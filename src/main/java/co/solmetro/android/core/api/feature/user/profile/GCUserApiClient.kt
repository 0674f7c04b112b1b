/*
 * Forwards user-service calls to a Retrofit proxy of IGCUserApi. The proxy is built once from the
 * injected retrofit when the client is constructed, and every later call reuses it. Each method
 * passes its arguments unchanged and returns the proxy's Observable of Response. Because
 * IGCUserApiClient extends IGCUserApi, this class implements the same signatures and adds no state
 * or logic of its own.
 */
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
import retrofit2.Retrofit

/**
 * Retrofit 2 GCUserApi client.
 *
 * Used for making requests to the user service.
 *
 */
class GCUserApiClient
    (
    override val retrofit: Retrofit
)
    : IGCUserApiClient
{
    // region Properties

    /** Retrofit API. */
    private val userApi = retrofit.create(IGCUserApi::class.java)

    // endregion Properties



    // region API

    /** Register a user.  */
    override fun registerUser(
            request: RegisterUserRequest)
            : Observable<Response<RegisterUserResponse>>
    {
        // The request goes as the POST body to "users", and the returned data decodes into a User.
        return userApi.registerUser(
                request)
    }

    /** Update password of a user. */
    override fun updatePassword(
            userId: String,
            request: UpdatePasswordRequest)
            : Observable<Response<GetUserResponse>>
    {
        // userId fills {id} in "users/update_password/{id}", and the request becomes the PATCH
        // body.
        return userApi.updatePassword(
                userId,
                request)
    }

    /** Add user's email. */
    override fun updateEmail(
            request: UserEmailsRequest)
    : Observable<Response<Any>>
    {
        // The body type is Any, so callers must judge the outcome from the Response itself.
        return userApi.updateEmail(
                request)
    }

    /** Update user. */
    override fun updateUser(
            userId: String,
            request: UserUpdateRequest)
            : Observable<Response<GetUserResponse>>
    {
        // This is a PATCH to "users/{id}", and the updated user comes back inside GetUserResponse.
        return userApi.updateUser(
                userId,
                request)
    }

    /** Fetch registered or unregistered users by attributes. */
    override fun getUsers(
            nameFilter: String?,
            socialProvider: String,
            pageNumber: Int,
            pageSize: Int,
            invitable: Boolean,
            friends: Boolean)
            : Observable<Response<GetUsersResponse>>
    {
        // Retrofit leaves out a null query value, so a null nameFilter drops filter[q]. For
        // example, pageNumber 2 and pageSize 20 add page[number]=2&page[size]=20.
        return userApi.getUsers(
                nameFilter,
                socialProvider,
                pageNumber,
                pageSize,
                invitable,
                friends)
    }

    /** Fetch registered  users filtered by user type. */
    override fun getTypedUsers(
            nameFilter: String,
            goodcoUsers: Boolean,
            pageNumber: Int,
            pageSize: Int)
            : Observable<Response<GetUsersResponse>>
    {
        // This uses the same "users" endpoint as getUsers, but filters by filter[goodco_users]
        // instead of social provider, invitable or friends.
        return userApi.getTypedUsers(
                nameFilter,
                goodcoUsers,
                pageNumber,
                pageSize)
    }

    /** Fetch user object.  */
    override fun getUser(
            userId: String)
            : Observable<Response<GetUserResponse>>
    {
        // userId fills the {id} path segment of "users/{id}".
        return userApi.getUser(
                userId)
    }

    /** Get profile completeness.  */
    override fun getUserProfileCompleteness(
            userId: String)
            : Observable<Response<UserProfileCompletenessRequest>>
    {
        // userId fills {user_id}, and the body decodes into UserProfileCompletenessRequest.
        return userApi.getUserProfileCompleteness(
                userId)
    }

    /** Fetch user's psyche. */
    override fun getUserPsyche(
            userId: String)
            : Observable<Response<GetUserPsycheResponse>>
    {
        // This is a GET on "users/{id}/psyche".
        return userApi.getUserPsyche(
                userId)
    }

    /** Endorse a friend. */
    override fun endorseFriend(
            request: InviteUserRequest)
            : Observable<Response<InviteFriendResponse>>
    {
        // The request is POSTed as the body to "user_friends".
        return userApi.endorseFriend(
                request)
    }

    /** Fetch registered  user archetypes. */
    override fun getUserArchetypes(
            id: String?)
            : Observable<Response<ArchetypeDetailsListResponse>>
    {
        // A null id drops filter[id], so no id filter is sent to "archetypes".
        return userApi.getUserArchetypes(
                id)
    }

    /** Is email in use. */
    override fun isEmailInUse(
            email: String)
            : Observable<Response<Any>>
    {
        // The email is sent as a query parameter, and the body type is Any.
        return userApi.isEmailInUse(
                email)
    }

    /** Delete user. */
    override fun deleteUser(
            userId: String)
            : Observable<Response<Any>>
    {
        // This is a DELETE on "users/{id}", and the body type is Any.
        return userApi.deleteUser(
                userId)

    }

    /** Get user by email. */
    override fun getUsersByEmail(
            email: String,
            doNotAutojoinTeams: Boolean)
            : Observable<Response<GetUsersResponse>>
    {
        // doNotAutojoinTeams is bound through its annotation to filter[do_not_autojoin_teams],
        // next to filter[email].
        return userApi.getUsersByEmail(
                email,
                doNotAutojoinTeams)
    }

    // endregion API
}
