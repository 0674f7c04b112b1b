/*
 * Builds explicit Intents for two GoodCo screens behind the FragmentRouter interface: the
 * full-screen strength card activity and the splash activity. Neither method attaches extras or
 * flags. The class keeps no state, so the two calls are independent of each other.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent

import com.stepstone.base.navigation.intent.FragmentRouter
import com.stepstone.feature.goodco.presentation.view.SCGoodCoSplashActivity
import com.stepstone.feature.goodco.presentation.view.SCGoodCoStrengthCardActivityFullScreen

import javax.inject.Inject

class SCGoodCoIntentFactoryImpl @Inject constructor(): FragmentRouter {
    override fun createStrengthCardIntent(context: Context): Intent =
        Intent(
            context,
            SCGoodCoStrengthCardActivityFullScreen::class.java
        )

    override fun createSplashIntent(context: Context): Intent =
        Intent(
            context,
            SCGoodCoSplashActivity::class.java
        )
}
