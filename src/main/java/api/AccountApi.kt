/*
 * Retrofit declaration of the call that verifies a candidate account.
 */
package api

import com.stepstone.account.authentication.verification.repository.VerifyAccountRequest
import com.stepstone.account.authentication.verification.repository.VerifyAccountResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Account calls of the network kit's login-registration client.
 */
interface AccountApi {

    /**
     * Relative path, resolved against the client's base URL; the call suspends, so run it from a
     * coroutine.
     */
    @POST("candidate/verifyAccount")
    suspend fun verifyAccount(@Body request: VerifyAccountRequest): Result<VerifyAccountResponse>
}
