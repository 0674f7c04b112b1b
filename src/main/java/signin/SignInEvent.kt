/*
 * Lists the inputs of the password sign-in screen; SignInWithPasswordViewModel.onEvent handles all
 * four.
 */
package signin

interface SignInEvent {

    data class SignIn(val password: String) : SignInEvent

    data class UpdatePassword(val password: String) : SignInEvent

    object BackRequested : SignInEvent

    object SubmitRequested : SignInEvent
}
