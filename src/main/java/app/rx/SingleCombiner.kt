/*
 * Zips two singles into a pair, or a completable with a single or a plain value.
 */
package app.rx

import io.reactivex.Completable
import io.reactivex.Single

object SingleCombiner {

    fun <T : Any, V : Any> zipToPair(single1: Single<T>, single2: Single<V>): Single<Pair<T, V>> {
        return Single.zip(single1, single2, ::Pair)
    }

    fun <T : Any> completableThenSingle(completable: Completable, single: Single<T>): Single<T> {
        // Both sources are subscribed at once, the value is emitted only after the completable
        // completes, and an error from either fails the result.
        return Single.zip(completable.toSingleDefault(""), single) { _: String, singleOutput: T ->
            singleOutput
        }
    }

    fun <T : Any> completableThenValue(completable: Completable, single: T): Single<T> {
        return completableThenSingle(completable, Single.just(single))
    }
}
