package com.stepstone.base.core.common.extension

import android.app.Activity

/**
 * Lazily reads the intent extra under [key]; null when it is missing or of another type.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Activity.extra(key: String): Lazy<T?> = lazy { intent?.extras?.get(key) as? T }

/**
 * Lazily reads the intent extra under [key]; a missing or wrong-typed value is an error.
 */
@Suppress("DEPRECATION")
inline fun <reified T> Activity.extraNotNull(key: String): Lazy<T> = lazy {
    intent?.extras?.get(key) as? T ?: throw IllegalArgumentException(
        "Extra '$key' of ${this::class.java.simpleName} is missing or not a ${T::class.java.simpleName}"
    )
}

/**
 * Lazily reads an Int intent extra (0 when it is missing); the form Java callers use.
 */
fun Activity.intentExtra(key: String): Lazy<Int> = lazy { intent?.getIntExtra(key, 0) ?: 0 }
