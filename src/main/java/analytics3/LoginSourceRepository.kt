package analytics3

/**
 * Where the sign-in or registration the user is in was started from, as the tracking events name it.
 */
interface LoginSourceRepository {
    fun getLoginSource(): String
}
