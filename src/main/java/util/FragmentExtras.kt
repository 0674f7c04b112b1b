package util

import androidx.fragment.app.Fragment

/**
 * Lazily reads the fragment argument under [key]; [defaultValue] stands in when it is missing or of
 * another type. With neither, reading it fails.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Any> Fragment.extra(key: String, defaultValue: T? = null): Lazy<T> = lazy {
    (arguments?.get(key) as? T ?: defaultValue)
        ?: throw IllegalArgumentException("Argument '$key' of ${this::class.java.simpleName} is missing")
}
