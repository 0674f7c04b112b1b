package app.rx

import az.b_2
import az.x_2

object SingleCombiner {

    fun <T : Any, V : Any> zipToPair(single1: x_2<T>, single2: x_2<V>): x_2<Pair<T, V>> {
        return x_2.V(single1, single2, ::Pair)
    }

    fun <T : Any> completableThenSingle(completable: b_2, single: x_2<T>): x_2<T> {
        return x_2.V(completable.O(""), single) { _: String, singleOutput: T ->
            singleOutput
        }
    }

    fun <T : Any> completableThenValue(completable: b_2, single: T): x_2<T> {
        return completableThenSingle(completable, x_2.v(single))
    }
}
