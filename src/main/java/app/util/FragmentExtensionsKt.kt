package app.util

import androidx.fragment.app.Fragment

/**
 * Lazily reads a [Boolean] argument, falling back to [default] when it is missing or of another type.
 */
inline fun Fragment.lazyBooleanArgument(key: String, default: Boolean = false) = lazy {
    // A wrong-typed argument falls back to default just as a missing one does; the default is
    // false unless given.
    val value = arguments?.get(key) as? Boolean ?: default
    value ?: throw IllegalArgumentException(
        "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${arguments.bundleToString()}"
    )
}
