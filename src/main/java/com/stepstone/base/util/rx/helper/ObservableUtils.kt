package com.stepstone.base.util.rx.helper

import io.reactivex.Single

/**
 * Waits for several singles and gives their results as one list, in the order given.
 */
object ObservableUtils {

    @JvmStatic
    fun <T : Any> combine(vararg singles: Single<T>): Single<List<T>> =
        Single.zip(singles.toList()) { results -> results.map { @Suppress("UNCHECKED_CAST") (it as T) } }
}
