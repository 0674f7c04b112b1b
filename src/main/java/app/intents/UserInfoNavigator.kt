/*
 * Creates the user-info screen Intent from a Context and a UserInfoModel.
 */
package app.intents

import android.content.Context
import android.content.Intent
import app.listing2.UserInfoModel

interface UserInfoNavigator {
    fun createUserInfoIntent(context: Context, userInfoModel: UserInfoModel): Intent
}
