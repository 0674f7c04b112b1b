/*
 * Creates analytics reporter and event objects for the login flow, each bound to the Application.
 * The source-related reporter and the login event also read the current login source from the
 * repository at the moment they are created.
 */
package com.stepstone.feature.login.util.analytics.command.event

import android.app.Application
import com.stepstone.base.util.analytics.command.event.SCLoginEvent
import analytics.reporters.DisconnectFacebookReporter
import analytics.reporters.DisconnectGoogleReporter
import analytics.reporters.LoginNextReporter
import analytics.reporters.MagicLinkCheckMailboxReporter
import analytics.reporters.MagicLinkSignInFailureReporter
import analytics.reporters.RegisterReporter
import analytics.reporters.TypePasswordReporter
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class LoginEventFactory(
        private val application: Application,
        private val registerLoginSourceRepository: RegisterLoginSourceRepository
) {

    /**
     * The login source is read on each call, so the reporter carries whatever source was last
     * captured.
     */
    fun createLoginSourceEvent() = RegisterReporter(application, registerLoginSourceRepository.loginSource)

    fun createLoginStartEvent() = DisconnectFacebookReporter(application)

    fun createLoginSuccessEvent() = DisconnectGoogleReporter(application)

    /**
     * Reads the same login source as the source event, at the time of the call.
     */
    fun createLoginEvent() = SCLoginEvent(application, registerLoginSourceRepository.loginSource)

    fun createLoginFailureEvent() = LoginNextReporter(application)

    fun createLoginCancelEvent() = MagicLinkCheckMailboxReporter(application)

    fun createLoginRetryEvent() = MagicLinkSignInFailureReporter(application)

    fun createLoginSkipEvent() = TypePasswordReporter(application)
}
