/*
 * Retrofit endpoint for creating user share links, in two overloads that post to the same path;
 * the second also sets two request headers from its arguments.
 */
package co.solmetro.android.core.api;

import co.solmetro.android.core.api.model.request.CreateShareLinkRequest;
import co.solmetro.android.core.api.model.response.CreateShareLinkResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IGCUserShareLinksApi {

    @POST("user_share_links")
    Observable<Response<CreateShareLinkResponse>> createShareLink(@Body CreateShareLinkRequest request);

    /**
     * A null scheme or product leaves that header out of the request.
     */
    @POST("user_share_links")
    Observable<Response<CreateShareLinkResponse>> createShareLink(@Header("Goodco-Scheme") String scheme,
                                                        @Header("Goodco-Product") String product,
                                                        @Body CreateShareLinkRequest request);
}
