/*
 * Builds the intent for the basic-profile update screen and carries the given user info model as
 * its single extra.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import app.intents.UserInfoNavigator
import app.listing2.UserInfoModel
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromBottomSheetActivity
import javax.inject.Inject

/**
 * Implementation of [UserInfoNavigator].
 *
 * Return intent is used to start [SCUpdateBasicProfileInfoFromBottomSheetActivity]
 */
class SCProfileUpdateIntentFactoryImpl @Inject constructor() : UserInfoNavigator {

    /**
     * Uses the caller's context, and the receiving activity must read the model back under the
     * same "userProfile" key.
     */
    override fun createUserInfoIntent(context: Context, userInfoModel: UserInfoModel): Intent {
        return Intent(context, SCUpdateBasicProfileInfoFromBottomSheetActivity::class.java).apply {
            putExtra("userProfile", userInfoModel)
        }
    }
}
