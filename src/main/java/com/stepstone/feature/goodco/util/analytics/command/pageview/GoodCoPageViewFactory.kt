package com.stepstone.feature.goodco.util.analytics.command.pageview

import android.app.Application
import toothpick.InjectConstructor

/**
 * Each call returns a new page view bound to the application.
 */
@InjectConstructor
class GoodCoPageViewFactory(private val application: Application) {

    fun createQuizPageView() = QuizPageView(application)
    fun createQuizResultPageView() = QuizResultPageView(application)
}
