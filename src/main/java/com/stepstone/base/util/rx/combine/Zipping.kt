package com.stepstone.base.util.rx.combine

import io.reactivex.Single

/**
 * Waits for three singles and gives their results together, in the order given.
 */
object Zipping {

    @JvmStatic
    fun <A : Any, B : Any, C : Any> zip(first: Single<A>, second: Single<B>, third: Single<C>): Single<Triple<A, B, C>> =
        Single.zip(first, second, third) { a, b, c -> Triple(a, b, c) }
}
