package com.stepstone.base.util.rx

import io.reactivex.observers.DisposableCompletableObserver
import timber.log.Timber

/**
 * Completable observer for use cases whose completion needs no handling by default; errors not
 * handled by a subclass are logged.
 */
open class RxCompletableObserver : DisposableCompletableObserver() {

    override fun onComplete() {
        // Nothing to do by default; subclasses react to completion.
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }
}
