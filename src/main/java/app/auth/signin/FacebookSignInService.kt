package app.auth.signin

import b00.l0_2
import b00.u_2
import com.stepstone.account.authentication.signin.repository.FacebookSignInRequest
import k50.a_2
import k50.o_2

interface FacebookSignInService {

    /**
     * Path is relative to the client's base URL; note the mixed casing, which must match the
     * server exactly.
     */
    @o_2("oauth/Facebook/SignIn")
    suspend fun signInWithFacebook(@a_2 request: FacebookSignInRequest): u_2<l0_2>
}
