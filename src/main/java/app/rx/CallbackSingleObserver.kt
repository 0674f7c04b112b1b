/*
 * A single observer with no-op callbacks for subclasses to override selectively; errors are
 * ignored by default.
 */
package app.rx

import io.reactivex.observers.DisposableSingleObserver

open class CallbackSingleObserver<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(id: T) {}

    override fun onError(e: Throwable) {}
}
