/*
 * Builds the intent that opens the Google tags consent screen, passing in an extra whether the
 * user may close it.
 */
package com.stepstone.base.data.service

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity
import app.intents.GoogleTagsConsentNavigator
import javax.inject.Inject

internal class GoogleTagsConsentIntentFactoryImpl @Inject constructor() :
    GoogleTagsConsentNavigator {

    override fun forGoogleTagsConsentExperience(context: Context, isClosable: Boolean): Intent =
        Intent(context, HarmonizedGoogleTagsConsentActivity::class.java).apply {
            // The receiving activity must read the same "isClosable" key.
            putExtra("isClosable", isClosable)
        }
}
