/*
 * Creates text-input Intents, either bare or prefilled with a title, a hint and a value.
 */
package app.intents

import android.content.Context
import android.content.Intent

interface TextInputNavigator {
    fun createIntent(context: Context): Intent

    fun createTextInputIntent(context: Context, title: String, hint: String, value: String): Intent
}
