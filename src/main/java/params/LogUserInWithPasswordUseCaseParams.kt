package params

/**
 * What a password login sends: the e-mail as user name, the password and the login type
 * ("STANDARD" for a password).
 */
data class LogUserInWithPasswordUseCaseParams(
    val username: String,
    val password: String,
    val loginType: String
)
