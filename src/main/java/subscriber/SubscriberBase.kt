package subscriber

import io.reactivex.observers.DisposableObserver

/**
 * Observer base of the use-case streams: each item goes to onResult unless onNext is overridden.
 */
abstract class SubscriberBase<T> : DisposableObserver<T>() {

    override fun onNext(t: T) {
        onResult(t)
    }

    open fun onResult(result: T) {}
}
