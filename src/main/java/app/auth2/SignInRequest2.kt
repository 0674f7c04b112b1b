package app.auth2

data class SignInRequest2(override val email: String, override val password: String) :
    AuthRequest {
    override fun toString(): String {
        // The password is written into this string, so logging the object prints it in plain text.
        return "SignIn(email=$email, password=$password)"
    }
}
