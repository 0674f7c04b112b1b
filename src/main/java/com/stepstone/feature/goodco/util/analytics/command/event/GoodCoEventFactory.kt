package com.stepstone.feature.goodco.util.analytics.command.event

import android.app.Application
import toothpick.InjectConstructor

/**
 * Each call builds a new event bound to the application, not to any activity.
 */
@InjectConstructor
class GoodCoEventFactory(private val application: Application) {

    fun createFlaggedEvent(flagged: Boolean) = FlaggedEvent(application, flagged)
    fun createQuizOpenedEvent() = QuizOpenedEvent(application)
    fun createQuizClosedEvent() = QuizClosedEvent(application)
    fun createQuizCompletedEvent() = QuizCompletedEvent(application)
    fun createQuizErrorEvent() = QuizErrorEvent(application)

    fun createIndexedEvent(index: Int) = IndexedEvent(application, index)

    fun createQuizAlreadyCompletedEvent() = QuizAlreadyCompletedEvent(application)
}
