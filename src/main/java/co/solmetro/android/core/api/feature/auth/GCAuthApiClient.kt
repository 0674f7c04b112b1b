/*
 * Implements the auth client by handing every call to a Retrofit-generated IGCAuthApi. The short
 * overloads fill in a fixed grant type plus the client id and secret given at construction. The
 * overloads that take those values pass the caller's values through unchanged. Social and
 * magic-code logins go through the assertion form field, while password login sends username and
 * password. No token state is kept here; callers read the AuthResponse from the returned
 * Observable.
 */
package co.solmetro.android.core.api.feature.auth

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.Retrofit

class GCAuthApiClient(retrofit: Retrofit, private val clientId: String, private val clientSecret: String)
    : IGCAuthApiClient {

    /**
     * Built once per client from IGCAuthApi's annotations, so every request goes to the base URL
     * of the Retrofit passed in.
     */
    private val authApi: IGCAuthApi = retrofit.create(IGCAuthApi::class.java)

    override val retrofit = retrofit

    override fun auth(grantType: String, clientId: String, clientSecret: String,
                      username: String, password: String): Observable<Response<AuthResponse>> {
        return authApi.auth(grantType, clientId, clientSecret, username, password)
    }

    override fun authAnonymous(): Observable<Response<AuthResponse>> {
        return authApi.authAnonymous(GRANT_TYPE_ANONYMOUS, clientId, clientSecret)
    }

    override fun authAnonymous(grantType: String, clientId: String, clientSecret: String): Observable<Response<AuthResponse>> {
        return authApi.authAnonymous(grantType, clientId, clientSecret)
    }

    override fun authObservable(grantType: String, clientId: String, clientSecret: String,
                                assertion: String): Observable<Response<AuthResponse>> {
        return authApi.authObservable(grantType, clientId, clientSecret, assertion)
    }

    override fun authPassword(username: String, password: String): Observable<Response<AuthResponse>> {
        return authApi.auth(GRANT_TYPE_PASSWORD, clientId, clientSecret, username, password)
    }

    /**
     * Facebook, Google and LinkedIn logins differ only in grant type; the provider's access token
     * is sent as the assertion field.
     */
    override fun authSocialFacebook(accessToken: String): Observable<Response<AuthResponse>> {
        AuthResponse().accessToken
        return authObservable(GRANT_TYPE_FACEBOOK, clientId, clientSecret, accessToken)
    }

    override fun authSocialGoogle(accessToken: String): Observable<Response<AuthResponse>> {
        return authObservable(GRANT_TYPE_GOOGLE, clientId, clientSecret, accessToken)
    }

    override fun authSocialLinkedIn(accessToken: String): Observable<Response<AuthResponse>> {
        return authObservable(GRANT_TYPE_LINKED_IN, clientId, clientSecret, accessToken)
    }

    override fun authWithMagicCode(grantType: String, clientId: String, clientSecret: String,
                                   assertion: String, username: String): Observable<Response<AuthResponse>> {
        return authApi.authWithMagicCode(grantType, clientId, clientSecret, assertion, username)
    }

    /**
     * The code goes out as the assertion and the email as username, so a magicCode of "123456"
     * becomes assertion=123456 in the form body.
     */
    override fun authWithMagicCode(magicCode: String, email: String): Observable<Response<AuthResponse>> {
        return authWithMagicCode(GRANT_TYPE_MAGIC_CODE, clientId, clientSecret, magicCode, email)
    }

    /**
     * Uses the constructor's credentials; the three-argument overload below lets a caller revoke
     * with other ones.
     */
    override fun revokeToken(token: String): Observable<Response<Any>> {
        return authApi.revokeToken(token, clientId, clientSecret)
    }

    override fun revokeToken(token: String, clientId: String, clientSecret: String): Observable<Response<Any>> {
        return authApi.revokeToken(token, clientId, clientSecret)
    }

    /**
     * These are the values the short methods above send in the grant_type field.
     */
    companion object {
        const val GRANT_TYPE_ANONYMOUS = "client_credentials"
        const val GRANT_TYPE_FACEBOOK = "urn:facebook"
        const val GRANT_TYPE_GOOGLE = "urn:google"
        const val GRANT_TYPE_LINKED_IN = "urn:linkedin"
        const val GRANT_TYPE_MAGIC_CODE = "urn:magic_code"
        const val GRANT_TYPE_PASSWORD = "password"
    }
}
