/*
 * Adapts SCMelvarelReporter to the Tracker interface. Each command runs itself against the
 * reporter, and ending a session configures the reporter, syncs user data and sends the current
 * email, in that order. isEnabled always returns true.
 */
package com.stepstone.base.core.tracking.tracker

import app.analytics3.AnalyticsEvent
import com.stepstone.base.core.tracking.reporter.SCMelvarelReporter
import toothpick.InjectConstructor

@InjectConstructor
class SCMelvarelTracker(private val melvarelReporter: SCMelvarelReporter) : Tracker {

    override fun endSession() {
        melvarelReporter.configure()
        melvarelReporter.syncUserData()
        melvarelReporter.sendCurrentUserEmail()
    }

    override fun handleCommand(trackerCommand: AnalyticsEvent) {
        trackerCommand.execute(melvarelReporter)
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
