/*
 * Retrofit endpoint that posts a GeneratePasswordlessLinkRequest body to the passwordless-link
 * path as a suspending call.
 */
package app.login.api

import com.stepstone.account.authentication.magiclinklogin.repository.GeneratePasswordlessLinkRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordlessLinkApi {
    @POST("mobile/generate-passwordless-link")
    suspend fun generatePasswordlessLink(@Body request: GeneratePasswordlessLinkRequest): Result<Unit>
}
