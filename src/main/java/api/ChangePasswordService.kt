/*
 * Retrofit interface with one suspending POST; it is internal, so only its own module sees it.
 */
package api

import com.stepstone.account.changepassword.repository.ChangePasswordRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Changes the signed-in candidate's password.
 */
internal interface ChangePasswordService {

    /**
     * Result<Unit>: no response body is used, only success or failure.
     */
    @POST("candidate/changePassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Result<Unit>
}
