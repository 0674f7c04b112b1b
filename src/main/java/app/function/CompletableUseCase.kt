/*
 * Base for use cases whose work ends with only completion or an error. Subclasses supply the
 * Completable through buildUseCaseCompletable. execute logs the class name, moves subscription to
 * the thread executor's scheduler and observation to the post-execution scheduler, then keeps the
 * subscription in the inherited container, so clear or dispose can cancel it. createCompletable
 * logs the name too but skips both the schedulers and that tracking.
 */
package app.function

import app.di3.ScopeManager
import app.rx.CallbackCompletableObserver
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor

@Suppress("MagicNumber")
abstract class CompletableUseCase<in Params>(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory),
     CompletableExecutor<Params> {

  abstract fun buildUseCaseCompletable(params: Params? = null): Completable

  private fun prepareCompletable(params: Params?): Completable {
    return buildUseCaseCompletable(params)
      .subscribeOn(getSubscribeScheduler())
      .observeOn(getObserveScheduler())
  }

  /**
   * Returns the raw Completable without subscribeOn or observeOn, so the caller picks the threads
   * and owns the subscription.
   */
  override fun createCompletable(params: Params?): Completable {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).sendLogMessage("Executing: " + this::class.java.simpleName)
    return buildUseCaseCompletable(params)
  }

  override fun execute(observer: DisposableCompletableObserver, params: Params?) {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).sendLogMessage("Executing: " + this::class.java.simpleName)
    val disposable = prepareCompletable(params).subscribeWith(observer)
    addDisposable(disposable)
  }

  fun executeWithAction(
    params: Params? = null,
    completeAction: () -> Unit,
  ) {
    executeWithActions(params, completeAction, null)
  }

  fun executeWithActions(
    params: Params?,
    completeAction: () -> Unit,
    errorAction: ((Throwable) -> Unit)?,
  ) {
    // With a null errorAction, an error reaching this observer does nothing.
    val observer = object : CallbackCompletableObserver() {
      override fun onComplete() {
        completeAction()
      }

      override fun onError(e: Throwable) {
        errorAction?.invoke(e)
      }
    }
    execute(observer, params)
  }
}
