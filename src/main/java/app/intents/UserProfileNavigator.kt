/*
 * Creates the profile Intent for a user model and, separately, the profile-edit Intent.
 */
package app.intents

import android.content.Context
import android.content.Intent
import app.listing2.UserInfoModel

interface UserProfileNavigator {
    fun createUserProfileIntent(context: Context, userInfoModel: UserInfoModel): Intent
    fun createProfileEditIntent(context: Context): Intent
}
