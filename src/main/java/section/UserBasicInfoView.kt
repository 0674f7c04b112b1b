package section

/**
 * The header of the authorized profile section: the user's name and e-mail.
 */
interface UserBasicInfoView {
    fun setUserName(userName: String)
    fun setEmail(email: String)
}
