/*
 * Lists the screen states published by SignInWithPasswordViewModel. SignInWithPassword starts with
 * an empty password and sign-in disabled.
 */
package signin

import androidx.annotation.StringRes
import app.auth2.AuthRequest

interface SignInState {

    object IdleState : SignInState

    data class Error(@StringRes val message: Int) : SignInState

    object LoadingState : SignInState

    data class SignInSuccess(val authCredentials: AuthRequest) : SignInState

    data class SignInWithPassword(val email: String, val password: String = "", val isSignInEnabled: Boolean = false) : SignInState
}
