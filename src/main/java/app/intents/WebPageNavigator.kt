/*
 * Creates an Intent for a web page URL shown with a title.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface WebPageNavigator {
    fun createWebPageIntent(context: Context, pageUrl: String, pageTitle: String): Intent
}
