/*
 * Base for use cases that emit a stream of results. Subclasses build the Observable. execute logs
 * the class name, subscribes on the thread executor's scheduler, observes on the post-execution
 * scheduler and adds the subscription to the inherited container, so clear or dispose can cancel
 * running streams.
 */
package app.function

import app.di3.ScopeManager
import app.rx.SubscriberAdapter
import io.reactivex.Observable
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.observers.DisposableObserver

@Suppress("MagicNumber")
abstract class ObservableUseCase<Results, in Params>(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory),
     ObservableExecutor<Results, Params> {

  abstract fun buildUseCaseObservable(params: Params?): Observable<Results>

  private fun prepareObservable(params: Params?): Observable<Results> {
    return buildUseCaseObservable(params)
      .subscribeOn(getSubscribeScheduler())
      .observeOn(getObserveScheduler())
  }

  override fun execute(observer: DisposableObserver<Results>, params: Params?) {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).sendLogMessage("Executing: " + this::class.java.simpleName)
    val disposable = prepareObservable(params).subscribeWith(observer)
    addDisposable(disposable)
  }

  fun executeWithActions(
    params: Params? = null,
    onNextAction: (Results) -> Unit,
    errorAction: ((Throwable) -> Unit)? = null
  ) {
    // Only onNext and onError are forwarded, so completion falls to SubscriberAdapter's own
    // onComplete. A null errorAction turns errors into no-ops.
    val observer = object : SubscriberAdapter<Results>() {
      override fun onNext(t: Results) {
        onNextAction(t)
      }

      override fun onError(throwable: Throwable) {
        errorAction?.invoke(throwable)
      }
    }
    execute(observer, params)
  }
}
