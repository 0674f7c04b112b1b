package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Lazily reads a [Boolean] intent extra, falling back to [default] when it is missing or of another type.
 */
inline fun Activity.lazyBooleanExtra(key: String, default: Boolean) = lazy {
    // The cast also turns an extra of another type into the default instead of failing.
    val value = intent?.extras?.get(key) as? Boolean ?: default
    value ?: throw IllegalArgumentException(
        "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    )
}

/**
 * Lazily reads an [Int] intent extra, falling back to [default] when it is missing or of another type.
 */
inline fun Activity.lazyIntExtra(key: String, default: Int = 0) = lazy {
    // Like the Boolean variant, a missing or wrong-typed extra falls back to default, which is 0
    // unless given.
    val value = intent?.extras?.get(key) as? Int ?: default
    value ?: throw IllegalArgumentException(
        "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
    )
}

/**
 * Blank URLs are ignored. startActivity throws ActivityNotFoundException if no app can view the
 * URL.
 */
fun Context.openUrl(url: String) {
    if (url.isNotBlank()) {
        val websiteIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }

        startActivity(websiteIntent)
    }
}
