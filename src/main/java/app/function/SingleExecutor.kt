/*
 * Contract for single-result use cases: subscribe an observer, or get the Single back to chain
 * into other streams.
 */
package app.function

import app.rx.CallbackMaybeObserver
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

interface SingleExecutor<Results, in Params> {
  fun execute(observer: DisposableSingleObserver<Results> = CallbackMaybeObserver(), params: Params? = null)
  fun executeChainable(params: Params? = null): Single<Results>
}
