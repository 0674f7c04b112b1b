/*
 * Retrofit endpoints for linking a user's social profiles and managing their media links. Profile
 * calls set the JSON:API media type in fixed headers, and deprecated Call-returning variants sit
 * beside Observable versions on the same paths. Media links are created with POST, then read and
 * patched by id.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.feature.user.media.UserMediaLinks;
import co.solmetro.android.core.api.feature.user.social.UserSocialProfilesResponse;
import co.solmetro.android.core.api.model.request.ConnectUserSocialProfileRequest;
import co.solmetro.android.core.api.model.response.ConnectUserSocialProfileResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGCUserSocialProfileApi {

    /**
     * A Call runs once, through execute or enqueue; running it again needs clone().
     */
    @Deprecated
    @Headers("Content-Type: application/vnd.api+json")
    @POST("user_social_profiles")
    Call<ConnectUserSocialProfileResponse> connectUserSocialProfileDeprecated(@Body ConnectUserSocialProfileRequest request);

    @Headers("Content-Type: application/vnd.api+json")
    @POST("user_social_profiles")
    Observable<Response<ConnectUserSocialProfileResponse>> connectUserSocialProfile(@Body ConnectUserSocialProfileRequest request);

    @Deprecated
    @Headers({"Accept: application/vnd.api+json", "Content-Type: application/vnd.api+json"})
    @GET("user_social_profiles")
    Call<UserSocialProfilesResponse> getUserSocialProfilesDeprecated();

    @Deprecated
    @Headers({"Accept: application/vnd.api+json", "Content-Type: application/vnd.api+json"})
    @GET("user_social_profiles")
    Call<UserSocialProfilesResponse> getUserSocialProfilesDeprecated(@Query("filter[user_id]") String userId);

    /**
     * Besides Content-Type, these GETs also send Accept with the JSON:API type, which the connect
     * calls omit.
     */
    @Headers({"Accept: application/vnd.api+json", "Content-Type: application/vnd.api+json"})
    @GET("user_social_profiles")
    Observable<Response<UserSocialProfilesResponse>> getUserSocialProfiles();

    /**
     * A null userId omits filter[user_id], so the request becomes the same as the no-argument
     * overload.
     */
    @Headers({"Accept: application/vnd.api+json", "Content-Type: application/vnd.api+json"})
    @GET("user_social_profiles")
    Observable<Response<UserSocialProfilesResponse>> getUserSocialProfiles(@Query("filter[user_id]") String userId);

    @POST("user_media_links")
    Observable<Response<UserMediaLinks>> createUserMediaLinks(@Body UserMediaLinks userMediaLinks);

    /**
     * The id segment and the body are both required; a null for either makes Retrofit throw before
     * any request is sent.
     */
    @PATCH("user_media_links/{id}")
    Observable<Response<UserMediaLinks>> updateUserMediaLinks(@Path("id") String userMediaLinkId, @Body UserMediaLinks userMediaLinks);

    /**
     * The value passed as userId fills the {id} segment of the path.
     */
    @GET("user_media_links/{id}")
    Observable<Response<UserMediaLinks>> getUserMediaLinks(@Path("id") String userId);
}
