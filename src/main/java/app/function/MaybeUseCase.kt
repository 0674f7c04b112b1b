/*
 * Base for use cases that emit at most one result. Subclasses build the Maybe. execute logs the
 * class name, subscribes on the thread executor's scheduler, observes on the post-execution
 * scheduler and registers the subscription with the inherited container for a later clear or
 * dispose.
 */
package app.function

import app.di3.ScopeManager
import io.reactivex.Maybe
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.observers.DisposableMaybeObserver

@Suppress("MagicNumber")
abstract class MaybeUseCase<Results, in Params>(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory) {

  abstract fun buildUseCaseMaybe(params: Params?): Maybe<Results>

  private fun prepareMaybe(params: Params?): Maybe<Results> {
    return buildUseCaseMaybe(params)
      .subscribeOn(getSubscribeScheduler())
      .observeOn(getObserveScheduler())
  }

  open fun execute(observer: DisposableMaybeObserver<Results>, params: Params?) {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).sendLogMessage("Executing: " + this::class.java.simpleName)
    val disposable = prepareMaybe(params).subscribeWith(observer)
    addDisposable(disposable)
  }

  fun executeWithActions(
    params: Params?,
    successAction: (Results) -> Unit,
    errorAction: ((Throwable) -> Unit)?,
    completeAction: () -> Unit,
  ) {
    // A Maybe ends in exactly one of success, completion without a value, or error, so exactly one
    // of the three callbacks runs. A null errorAction makes an error a no-op here.
    val observer = object : DisposableMaybeObserver<Results>() {
      override fun onComplete() {
        completeAction()
      }

      override fun onError(throwable: Throwable) {
        errorAction?.invoke(throwable)
      }

      override fun onSuccess(result: Results) {
        successAction(result)
      }
    }
    execute(observer, params)
  }
}
