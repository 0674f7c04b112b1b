package app.util

import android.content.Intent
import android.os.Parcelable
import timber.log.Timber
/**
 * Logs the intent and then each extra as "[key=value]". A null intent logs only the first line.
 */
fun dumpIntent(intent: Intent?) {
    Timber.d("Dumped intent: $intent")
    if (intent == null) return

    val extras = intent.extras
    val stringBuilder = StringBuilder()
    // Extras may be null, in which case an empty extras line is still logged.
    extras?.keySet()?.forEach { stringBuilder.append("[$it=${extras[it]}]") }
    Timber.d("Dumped intent extras: ${stringBuilder.toString()}")
}

/**
 * Returns the intent extra with the matching given [key]. If this value is not found,
 * or it is found but contains a value that is null, an [IllegalArgumentException] will be thrown.
 */
fun <T: Parcelable> Intent.getParcelableExtraOrThrow(key: String): T =
    getParcelableExtra<T>(key) ?: throw IllegalArgumentException("Could not find non-null value for key: $key")

/**
 * Returns the intent extra with the matching given [key]. If this value is not found,
 * or it is found but contains a value that is null, an [IllegalArgumentException] will be thrown.
 */
fun Intent.getStringExtraOrThrow(key: String): String =
    getStringExtra(key) ?: throw IllegalArgumentException("Could not find non-null value for key: $key")
