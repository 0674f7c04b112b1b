package com.stepstone.base.util.rx

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * Single observer for use cases: subclasses override only the callbacks they need; errors not
 * handled by a subclass are logged.
 */
open class RxObserver<T> : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T) {
        // Nothing to do by default; subclasses react to the result.
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
