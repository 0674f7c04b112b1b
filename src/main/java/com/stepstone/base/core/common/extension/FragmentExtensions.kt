package com.stepstone.base.core.common.extension

import androidx.fragment.app.Fragment

/**
 * Lazily reads the fragment argument under [key]; null when it is missing or of another type.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Fragment.arg(key: String): Lazy<T?> = lazy { arguments?.get(key) as? T }

/**
 * Lazily reads the fragment argument under [key]; a missing or wrong-typed value is an error.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Fragment.argNotNull(key: String): Lazy<T> = lazy {
    arguments?.get(key) as? T ?: throw IllegalArgumentException(
        "Argument '$key' of ${this::class.java.simpleName} is missing or not a ${T::class.java.simpleName}"
    )
}
