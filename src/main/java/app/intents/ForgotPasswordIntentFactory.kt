package app.intents

import android.content.Context
import android.content.Intent

/**
 * Intents for the forgotten-password web page: at a given address, or at the default one.
 */
interface ForgotPasswordIntentFactory {
    fun createIntentWithUrl(context: Context?, pageUrl: String?, pageTitle: String?): Intent

    fun createIntentWithDefaultUrl(context: Context?, pageTitle: String?): Intent
}
