package com.stepstone.base.core.tracking.command

import android.content.Context
import com.stepstone.base.core.tracking.reporter.SCIVWReporter
import tracking4.AbstractTrackingReporter

/**
 * A tracking command that also reports to IVW; like the other configure hooks, the IVW hook does
 * nothing unless an event overrides it.
 */
abstract class AnalyticsEvent(application: Context) : AbstractTrackingReporter(application) {

    open fun report(ivwReporter: SCIVWReporter) {}
}
