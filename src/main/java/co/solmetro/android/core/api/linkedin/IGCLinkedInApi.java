/*
 * Declares three LinkedIn HTTP calls for Retrofit: one POST trades an OAuth authorization code for
 * an access token, and two GETs read the member's email handles and basic profile. Each returns an
 * Observable of Response, so failed HTTP statuses reach subscribers as responses.
 */
package co.solmetro.android.core.api.linkedin;

import co.solmetro.android.core.api.linkedin.model.response.GCLinkedInAuthResponse;
import co.solmetro.android.core.api.linkedin.model.response.GCLinkedInHandles;
import co.solmetro.android.core.api.linkedin.model.response.GCLinkedInUser;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IGCLinkedInApi {

    @POST("uas/oauth2/accessToken?grant_type=authorization_code")
    Observable<Response<GCLinkedInAuthResponse>> exchangeAuthCode(@Query("code") String authCode,
                                                         @Query("client_id") String clientId,
                                                         @Query("client_secret") String clientSecret,
                                                         @Query("redirect_uri") String redirectUri);

    /**
     * Neither GET takes a token parameter, so any authorization must be added by the Retrofit
     * setup that builds this proxy.
     */
    @GET("v2/emailAddress?q=members&projection=(elements*(handle~))")
    Observable<Response<GCLinkedInHandles>> getLinkedInMemberHandles();

    @GET("v2/me?projection=(id,localizedFirstName,localizedLastName,profilePicture(displayImage~:playableStreams))")
    Observable<Response<GCLinkedInUser>> getLinkedInUser();

}
