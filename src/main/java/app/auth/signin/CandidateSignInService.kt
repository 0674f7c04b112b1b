package app.auth.signin

import b00.u_2
import com.stepstone.account.authentication.signin.repository.SignInRequest
import com.stepstone.account.authentication.signin.repository.SignInResponse
import k50.a_2
import k50.o_2

interface CandidateSignInService {

    /**
     * Email sign-in returns a typed SignInResponse, unlike the social endpoints.
     */
    @o_2("candidate/signIn")
    suspend fun signIn(@a_2 request: SignInRequest): u_2<SignInResponse>
}
