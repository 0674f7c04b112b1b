/*
 * Contract for running a Completable-based use case, either subscribed with an observer or
 * returned unsubscribed for chaining.
 */
package app.function

import app.rx.CallbackCompletableObserver
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

interface CompletableExecutor<in Params> {
  fun execute(observer: DisposableCompletableObserver = CallbackCompletableObserver(), params: Params? = null)
  fun createCompletable(params: Params?): Completable
}
