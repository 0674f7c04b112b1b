package intents

import android.content.Intent
import android.os.Parcelable

/**
 * Reads extras of a result intent.
 */
object IntentExtras {

    @Suppress("DEPRECATION")
    fun getParcelable(intent: Intent, key: String): Parcelable? = intent.getParcelableExtra(key)
}
