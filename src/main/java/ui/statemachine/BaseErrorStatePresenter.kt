/*
 * Turns errors delivered to a presenter state into user messages and overridable hooks. deliver
 * sends logout errors to onAuthenticationError, session errors through a check of their cause, and
 * anything else to a generic message. Background task failures arriving in onError are logged and
 * also shown as a generic message, and every message goes to the state context.
 */
package ui.statemachine

import app.di3.ScopeManager
import app.session.LogoutError
import app.session.SessionError
import app.strings.StringIds
import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.ResultCallback
import com.stepstone.base.util.message.MessageSink
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.task.background.BackgroundTaskListener
import error.AppException
import app.log.Logger

abstract class BaseErrorStatePresenter<STATE_CONTEXT> : BaseState<STATE_CONTEXT>(), ResultCallback,
    BackgroundTaskListener where STATE_CONTEXT : MvpView, STATE_CONTEXT : MessageSink {

    /**
     * Auth failures are rewrapped as a LogoutError built from the session's volley error; any
     * other cause, including null, shows the generic message and ends the flow.
     */
    private fun handleErrorState(sessionError: SessionError) {
        val cause = sessionError.cause
        when (cause) {
            is AuthFailureError -> onAuthenticationError(LogoutError(sessionError.volleyError))
            is NoConnectionError -> {
                handleNoConnection()
            }
            else -> {
                showGenericError()
                onErrorComplete()
            }
        }
    }

    /**
     * A NoConnectionError while the checker still reports a connection also shows the generic
     * error; onNoNetwork runs in both cases.
     */
    private fun handleNoConnection() {
        val isConnected = ScopeManager.getFromBaseScope(SCConnectionChecker::class.java).isConnected
        if (isConnected) {
            showGenericError()
        }
        onNoNetwork()
    }

    override fun onError(exception: Throwable) {
        Logger.e(exception)
        val scMessage = SCMessage(StringIds.generic_error)
        showMessage(scMessage)
    }

    override fun deliver(exception: AppException?) {
        when (exception) {
            is LogoutError -> onAuthenticationError(exception)
            is SessionError -> handleErrorState(exception)
            else -> {
                showGenericError()
                onErrorComplete()
            }
        }
    }

    /**
     * Both default hooks end in onErrorComplete, so overrides must call it themselves if they
     * still need it.
     */
    open fun onAuthenticationError(authenticationException: LogoutError) {
        onErrorComplete()
    }

    protected open fun onErrorComplete() {
    }

    protected open fun onNoNetwork() {
        onErrorComplete()
    }

    protected fun showMessage(stMessage: SCMessage) {
        stateContext.show(stMessage)
    }

    protected fun showGenericError() {
        showMessage(SCMessage(StringIds.generic_error))
    }
}
