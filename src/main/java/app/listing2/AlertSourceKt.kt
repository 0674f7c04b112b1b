/*
 * Converts an ApplySource, with null treated as an empty name, into an AlertSource, and checks
 * whether an alert source came from onboarding.
 */
package app.listing2

import app.analytics.events2.ApplySource
import com.stepstone.base.domain.model.AlertSource

fun AlertSource.isFromOnboarding(): Boolean = trackingParam == ApplySource.FROM_ONBOARDING.sourceName

fun ApplySource?.toAlertSource(): AlertSource {
    return AlertSource(this?.sourceName ?: "")
}
