/*
 * Contract for subscribing an observer to a use case's result stream, with optional parameters.
 */
package app.function

import app.rx.SubscriberAdapter
import io.reactivex.observers.DisposableObserver

interface ObservableExecutor<Results, in Params> {
  fun execute(observer: DisposableObserver<Results> = SubscriberAdapter(), params: Params? = null)
}
