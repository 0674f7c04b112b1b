/*
 * Starts the screens the good.co flow moves to: the quiz library's activity, the login screen for
 * a result, and the strength card screen whose intent FragmentRouter builds.
 */
package com.stepstone.feature.goodco.presentation.navigation

import co.solmetro.android.core.api.model.quiz.general.Quiz
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.start.GCTakeQuizActivity
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.base.navigation.intent.FragmentRouter
import app.intents.LoginNavigator
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Every method launches from the injected activity, so that activity is the one that receives the
 * login result.
 */
@ActivityScope
@Singleton
@InjectConstructor
class SCGoodCoNavigator(private val activity: SCActivity,
                        private val goodCoIntentFactory: FragmentRouter,
                        private val loginIntentFactory: LoginNavigator) {
  /**
   * Starts a quiz
   */
  fun startQuiz(quiz: Quiz, brand: GCBrandResource) {
    // The quiz and brand go straight to the library's launch method, started from the current
    // activity.
    GCTakeQuizActivity.launch(activity, quiz, brand)
  }

  /**
   * Opens login screen for result.
   */
  fun openLoginForResult() {
    // 30 is the request code of the login result
    loginIntentFactory.createLoginIntent().let { activity.startActivityForResult(it, 30) }
  }

  /**
   * Opens Good Co
   */
  fun openGoodCo() = activity.startActivity(goodCoIntentFactory.createStrengthCardIntent(activity))

}
