package com.stepstone.base.common.component.questionnaire.navigator

import android.app.Activity
import com.stepstone.base.util.scope.ActivityScope
import app.intents.TextInputNavigator
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * One instance per activity scope, since it holds that activity to start the questionnaire from.
 */
@ActivityScope
@Singleton
@InjectConstructor
class SCQuestionnaireNavigator(
    private val activity: Activity,
    private val questionnaireIntentFactory: TextInputNavigator) {

  /**
   * Opens questionnaire activity
   * @param title activity title
   * @param subtitle activity subtitle
   * @param value value passed to the questionnaire intent
   */
  fun openQuestionnaire(title: String, subtitle: String?, value: String) {
    // The intent is built against this activity, so the questionnaire opens on top of it.
    val intent = questionnaireIntentFactory.createTextInputIntent(activity, title, subtitle.orEmpty(), value)
    activity.startActivity(intent)
  }

}
