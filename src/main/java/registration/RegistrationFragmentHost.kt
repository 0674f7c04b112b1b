package registration

/**
 * The parent of an embedded registration form: told when the form registers the user, is
 * cancelled, submits an e-mail (with the newsletter choice) or moves on with Next.
 */
interface RegistrationFragmentHost {

    fun onRegistrationSuccess(name: String)

    fun onRegistrationCancelled()

    fun onEmailSubmitted(email: String, newsletter: Boolean)

    fun onNextClicked()
}
