/*
 * A single observer with no-op callbacks; RxJava itself does not call the extra onComplete.
 */
package app.rx

import io.reactivex.observers.DisposableSingleObserver

open class CallbackMaybeObserver<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(t: T) {}

    override fun onError(e: Throwable) {}

    open fun onComplete() {}
}
