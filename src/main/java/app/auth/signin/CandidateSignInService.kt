/*
 * Retrofit service that posts a sign-in request to candidate/signIn from a coroutine and declares
 * its reply as a Result.
 */
package app.auth.signin

import com.stepstone.account.authentication.signin.repository.SignInRequest
import com.stepstone.account.authentication.signin.repository.SignInResponse
import retrofit2.http.Body
import retrofit2.http.POST
internal interface CandidateSignInService {

    @POST("candidate/signIn")
    suspend fun signIn(@Body request: SignInRequest): Result<SignInResponse>
}
