package app.auth2

data class PasswordSignInRequest(override val email: String, override val password: String) :
    AuthRequest {
    override fun toString(): String {
        // The password is masked in this string, so logging the object does not print it.
        return "SignIn(email=$email, password=***)"
    }
}
