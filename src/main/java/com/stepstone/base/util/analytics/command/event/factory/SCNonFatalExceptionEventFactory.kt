/*
 * Builds ThrowableReportEvent objects for errors reported as non-fatal, pairing the injected
 * Application with a throwable. Each named method creates one exception type from app.common, with
 * a message or cause where it takes one, and passes it to createNonFatalEvent. Events are only
 * returned, never sent here.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import app.common.ArgumentMessageException
import app.common.CauseWrapperError
import app.common.DuplicateRecentSearchException
import app.common.GoogleLogOutException
import app.common.InvalidMessageException
import app.common.JobOfferRecommendationsException
import app.common.MagicLinkDomainMismatchException
import app.common.MagicLinkMissingTokenException
import app.common.UserAlreadyLoggedInException
import app.common.UserRecommendationsException
import app.common.ValidationMessageException
import app.common.WebBrowserNotFoundException
import com.stepstone.base.util.analytics.command.event.ThrowableReportEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance serves all callers.
 */
@Singleton
class SCNonFatalExceptionEventFactory @Inject constructor(private val application: Application) {

    /**
     * Despite its name, this reports a UserAlreadyLoggedInException, not an empty event.
     */
    fun createEmptyNonFatalEvent(): ThrowableReportEvent = createNonFatalEvent(
        UserAlreadyLoggedInException()
    )

    fun createArgumentMessageEvent(message: String): ThrowableReportEvent = createNonFatalEvent(
        ArgumentMessageException(message)
    )

    /**
     * Wraps the given throwable in a CauseWrapperError, so the report shows the wrapper type with
     * the original kept as its cause.
     */
    fun createCauseWrapperEvent(cause: Throwable): ThrowableReportEvent = createNonFatalEvent(
        CauseWrapperError(cause)
    )

    fun createDuplicateRecentSearchEvent(): ThrowableReportEvent = createNonFatalEvent(
        DuplicateRecentSearchException()
    )

    /**
     * All other methods here delegate to this one; a caller can also pass any Throwable directly
     * to report it unwrapped.
     */
    fun createNonFatalEvent(throwable: Throwable): ThrowableReportEvent =
        ThrowableReportEvent(application, throwable)

    fun createGoogleLogOutEvent(message: String): ThrowableReportEvent = createNonFatalEvent(
        GoogleLogOutException(message)
    )

    /**
     * The return type is inferred from createNonFatalEvent as ThrowableReportEvent, as in the
     * methods below.
     */
    fun createMagicLinkDomainMismatchEvent() = createNonFatalEvent(
        MagicLinkDomainMismatchException()
    )

    /**
     * The message string becomes the message of the exception that is reported.
     */
    fun createJobOfferRecommendationsEvent(message: String) = createNonFatalEvent(
        JobOfferRecommendationsException(message)
    )

    fun createMagicLinkMissingTokenEvent() = createNonFatalEvent(
        MagicLinkMissingTokenException()
    )

    fun createWebBrowserNotFoundEvent() = createNonFatalEvent(
        WebBrowserNotFoundException()
    )

    fun createInvalidMessageEvent(message: String) = createNonFatalEvent(
        InvalidMessageException(message)
    )

    fun createValidationMessageEvent(message: String) = createNonFatalEvent(
        ValidationMessageException(message)
    )

    fun createUserRecommendationsEvent(message: String) = createNonFatalEvent(
        UserRecommendationsException(message)
    )
}
