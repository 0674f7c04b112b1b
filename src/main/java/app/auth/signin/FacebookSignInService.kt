/*
 * Retrofit service that posts a Facebook sign-in request from a coroutine; success carries no
 * payload, only a Result of Unit.
 */
package app.auth.signin

import kotlin.Unit
import com.stepstone.account.authentication.signin.repository.FacebookSignInRequest
import retrofit2.http.Body
import retrofit2.http.POST
internal interface FacebookSignInService {

    @POST("oauth/Facebook/SignIn")
    suspend fun signInWithFacebook(@Body request: FacebookSignInRequest): Result<Unit>
}
