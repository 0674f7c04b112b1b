/*
 * Creates an Intent for a URL passed as a plain string.
 */
package app.intents

import android.content.Intent

interface UrlNavigator {
    fun createUrlIntent(url: String): Intent
}
