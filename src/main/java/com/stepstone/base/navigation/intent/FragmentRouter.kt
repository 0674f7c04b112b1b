package com.stepstone.base.navigation.intent

import android.content.Context
import android.content.Intent

/**
 * Intents into the Good Co (personality quiz) screens, so features can open them without
 * depending on the Good Co feature; the installed app binds SCGoodCoIntentFactoryImpl to it.
 */
interface FragmentRouter {
    fun createSplashIntent(context: Context): Intent
    fun createStrengthCardIntent(context: Context): Intent
}
