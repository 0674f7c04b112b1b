/*
 * Implements the profile navigator only by delegation: the user-profile intent comes from the
 * injected UserInfoNavigator and the edit intent from the injected TextInputNavigator, so the
 * screens opened depend on which implementations are bound.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.TextInputNavigator
import app.intents.UserInfoNavigator
import app.intents.UserProfileNavigator
import app.listing2.UserInfoModel
import javax.inject.Inject

class SCProfileScreenIntentFactoryImpl @Inject constructor(
  private val questionnaireIntentFactory: TextInputNavigator,
  private val profileUpdateIntentFactory: UserInfoNavigator
) : UserProfileNavigator {

  override fun createUserProfileIntent(context: Context, userInfoModel: UserInfoModel): Intent =
    profileUpdateIntentFactory.createUserInfoIntent(context, userInfoModel)

  /**
   * Only the context is passed on, and no profile data goes with it.
   */
  override fun createProfileEditIntent(context: Context): Intent =
    questionnaireIntentFactory.createIntent(context)

}
