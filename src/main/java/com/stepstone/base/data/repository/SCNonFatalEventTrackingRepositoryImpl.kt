package com.stepstone.base.data.repository

import app.data.repository.NonFatalEventTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every method builds one event from the factory and passes it straight to the tracker. Nothing is
 * buffered or deduplicated here.
 */
@Singleton
internal class SCNonFatalEventTrackingRepositoryImpl
    @Inject constructor(
            private val trackerManager: SCTrackerManager,
            private val eventFactory: SCNonFatalExceptionEventFactory):
        NonFatalEventTrackingRepository {
    // The message is passed unchanged to the factory, so an empty string still produces a tracked
    // event.
    override fun logPrimary(message: String) {
        eventFactory.createPrimaryEvent(message).run(trackerManager::track)
    }

    override fun logSecondary(message: String) {
        eventFactory.createSecondaryEvent(message).run(trackerManager::track)
    }

    override fun logTertiary(message: String) {
        eventFactory.createTertiaryEvent(message).run(trackerManager::track)
    }

    override fun logEmpty() {
        eventFactory.createEmptyNonFatalEvent().run(trackerManager::track)
    }

    // The Throwable itself goes to the factory, so the event can carry its type and stack rather
    // than only a message.
    override fun logThrowable(cause: Throwable) {
        eventFactory.createNonFatalEvent(cause).run(trackerManager::track)
    }

    override fun logQuaternary(message: String) {
        eventFactory.createQuaternaryEvent(message).run(trackerManager::track)
    }

    // Generic, quinary and septenary events take no message, so the factory method is applied to
    // the factory itself.
    override fun logGeneric() {
        eventFactory.run(SCNonFatalExceptionEventFactory::createGenericEvent)
                .run(trackerManager::track)
    }

    override fun logQuinary() {
        eventFactory.run(SCNonFatalExceptionEventFactory::createQuinaryEvent)
                .run(trackerManager::track)
    }

    override fun logSenary(message: String) {
        eventFactory.createSenaryEvent(message).run(trackerManager::track)
    }

    override fun logSeptenary() {
        eventFactory.run(SCNonFatalExceptionEventFactory::createSeptenaryEvent)
                .run(trackerManager::track)
    }
}
