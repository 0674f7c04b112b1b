/*
 * Wraps IGCUserSocialProfileApi so callers can connect a social profile, list social profiles, and
 * create, read or update user media links. The constructor builds one Retrofit proxy, and every
 * method passes its arguments to the matching proxy method unchanged. Profile listing has a
 * no-argument form and a userId form, and each has a reactive variant and a Call variant, so four
 * routes fetch the same response type.
 */
package co.solmetro.android.core.api.client.impl;

import co.solmetro.android.core.api.IGCUserSocialProfileApi;
import co.solmetro.android.core.api.client.IGCUserSocialProfileApiClient;
import co.solmetro.android.core.api.feature.user.media.UserMediaLinks;
import co.solmetro.android.core.api.feature.user.social.UserSocialProfilesResponse;
import co.solmetro.android.core.api.model.request.ConnectUserSocialProfileRequest;
import co.solmetro.android.core.api.model.response.ConnectUserSocialProfileResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Delegates each call to the Retrofit proxy. Reactive methods return Observable of Response, so HTTP error
 * codes arrive as a Response rather than as an error signal; the deprecated ones return a Call the
 * caller must execute or enqueue.
 */
public class GCUserSocialProfileApiClient extends GCApiClient implements IGCUserSocialProfileApiClient {

    private IGCUserSocialProfileApi userSocialProfileApi;

    public GCUserSocialProfileApiClient(Retrofit retrofit) {
        super(retrofit);
        // Built once for each client, and every method below shares this proxy, so it must exist
        // before any call.
        userSocialProfileApi = getRetrofit().create(IGCUserSocialProfileApi.class);
    }

    @Override
    public Observable<Response<ConnectUserSocialProfileResponse>> connectUserSocialProfile(ConnectUserSocialProfileRequest request) {
        return userSocialProfileApi.connectUserSocialProfile(request);
    }

    @Override
    @Deprecated
    public Call<ConnectUserSocialProfileResponse> connectUserSocialProfileDeprecated(ConnectUserSocialProfileRequest request) {
        // Returns a Call that has not run yet, so nothing is sent until the caller executes or
        // enqueues it, and one Call can be executed only once.
        return userSocialProfileApi.connectUserSocialProfileDeprecated(request);
    }

    @Override
    public Observable<Response<UserMediaLinks>> createUserMediaLinks(UserMediaLinks userMediaLinks) {
        return userSocialProfileApi.createUserMediaLinks(userMediaLinks);
    }

    @Override
    public Observable<Response<UserMediaLinks>> getUserMediaLinks(String userId) {
        // The user id goes straight to the proxy, whose declaration decides where it appears in
        // the request.
        return userSocialProfileApi.getUserMediaLinks(userId);
    }

    @Override
    public Observable<Response<UserSocialProfilesResponse>> getUserSocialProfiles() {
        return userSocialProfileApi.getUserSocialProfiles();
    }

    @Override
    @Deprecated
    public Call<UserSocialProfilesResponse> getUserSocialProfilesDeprecated() {
        return userSocialProfileApi.getUserSocialProfilesDeprecated();
    }

    @Override
    public Observable<Response<UserMediaLinks>> updateUserMediaLinks(String userId, UserMediaLinks userMediaLinks) {
        // Takes the user id and the whole links object and sends the object as given, with nothing
        // read or merged here first.
        return userSocialProfileApi.updateUserMediaLinks(userId, userMediaLinks);
    }

    @Override
    public Observable<Response<UserSocialProfilesResponse>> getUserSocialProfiles(String userId) {
        return userSocialProfileApi.getUserSocialProfiles(userId);
    }

    @Override
    @Deprecated
    public Call<UserSocialProfilesResponse> getUserSocialProfilesDeprecated(String userId) {
        return userSocialProfileApi.getUserSocialProfilesDeprecated(userId);
    }

}
