package registration2

import com.stepstone.account.authentication.registration.repository.RegistrationRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** Registration API */
interface RegistrationApi {
    /**
     * Make network request for registration
     *
     * @param request The user data required for registrations
     * @return result routine
     */
    @POST(value = "candidate/register")
    suspend fun register(@Body request: RegistrationRequest): Result<Unit>
}
