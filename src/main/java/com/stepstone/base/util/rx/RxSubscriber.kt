package com.stepstone.base.util.rx

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * Observable observer for use cases: subclasses override only the callbacks they need; errors not
 * handled by a subclass are logged and completion is ignored.
 */
open class RxSubscriber<T> : DisposableObserver<T>() {

    override fun onNext(t: T) {
        // Nothing to do by default; subclasses react to each item.
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onComplete() {
        // Nothing to do by default.
    }
}
