/*
 * A completable observer with no-op callbacks, so errors are ignored unless a subclass overrides
 * onError.
 */
package app.rx

import io.reactivex.observers.DisposableCompletableObserver

open class CallbackCompletableObserver : DisposableCompletableObserver() {
    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
