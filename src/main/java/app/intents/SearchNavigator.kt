/*
 * Creates a search Intent for an integer search id.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface SearchNavigator {
    fun createSearchIntent(context: Context, searchId: Int): Intent
}
