/*
 * Retrofit service that posts a Google sign-in request from a coroutine, returning a Result of
 * Unit.
 */
package app.auth.signin

import kotlin.Unit
import com.stepstone.account.authentication.signin.repository.GoogleSignInRequest
import retrofit2.http.Body
import retrofit2.http.POST
internal interface GoogleSignInService {

    @POST("oauth/Google/sign-in")
    suspend fun signInWithGoogle(@Body request: GoogleSignInRequest): Result<Unit>
}
