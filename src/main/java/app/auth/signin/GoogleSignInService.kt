package app.auth.signin

import b00.l0_2
import b00.u_2
import com.stepstone.account.authentication.signin.repository.GoogleSignInRequest
import k50.a_2
import k50.o_2

interface GoogleSignInService {

    /**
     * Path casing and hyphenation differ from the Facebook endpoint and must stay as the server
     * expects.
     */
    @o_2("oauth/Google/sign-in")
    suspend fun signInWithGoogle(@a_2 request: GoogleSignInRequest): u_2<l0_2>
}
