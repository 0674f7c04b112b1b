package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

/**
 * Emits a [Pair] of the latest values of both sources once both are non-null.
 * A `null` from either source resets the emitted value to `null`.
 */
fun <A, B> LiveData<A>.zipLiveData(b: LiveData<B>): LiveData<Pair<A, B>> {
    val mediator = MediatorLiveData<Pair<A, B>>()

    var lastA: A? = null
    var lastB: B? = null

    // Null is pushed only if a pair was already emitted, so there is no repeated null.
    mediator.addSource(this) {
        if (it == null && mediator.value != null) {
            mediator.value = null
        }
        // Null is stored too, so a later emission from b never pairs with a stale value of a.
        lastA = it
        val localLastB = lastB
        if (it != null && localLastB != null) {
            mediator.value = it to localLastB
        }
    }

    mediator.addSource(b) {
        if (it == null && mediator.value != null) {
            mediator.value = null
        }
        // Mirrors the first source: b's latest value, null included, replaces the previous one.
        lastB = it
        val localLastA = lastA
        if (localLastA != null && it != null) {
            mediator.value = localLastA to it
        }
    }

    return mediator
}

/**
 * Combines [a] and [b] with [combiner]
 *
 */
inline fun <A, B, R> combineLiveData(
    a: LiveData<A>,
    b: LiveData<B>,
    crossinline combiner: (A, B) -> R
): LiveData<R> {
    // combiner receives both latest non-null values each time either source changes.
    return a.zipLiveData(b).map {
        combiner.invoke(it.first, it.second)
    }
}
