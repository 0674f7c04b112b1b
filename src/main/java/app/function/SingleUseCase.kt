/*
 * Base for use cases that emit exactly one result or an error. Subclasses build the Single.
 * execute logs the class name, passes the Single through createCustomComposer, subscribes the
 * observer and registers the subscription with the inherited container. executeChainable returns
 * the Single without schedulers or tracking, for the caller to compose and subscribe.
 */
package app.function

import app.di3.ScopeManager
import app.rx.CallbackMaybeObserver
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.observers.DisposableSingleObserver

@Suppress("MagicNumber")
abstract class SingleUseCase<Results, in Params>(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory), SingleExecutor<Results, Params> {

  abstract fun buildUseCaseSingle(params: Params?): Single<Results>

  /**
   * Threading goes through the composer rather than fixed calls, so a subclass that overrides
   * createCustomComposer decides which schedulers apply.
   */
  private fun prepareSingle(params: Params?): Single<Results> {
    return buildUseCaseSingle(params)
      .compose(createCustomComposer())
  }

  override fun execute(observer: DisposableSingleObserver<Results>, params: Params?) {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).sendLogMessage("Executing: " + this::class.java.simpleName)
    val disposable = prepareSingle(params).subscribeWith(observer)
    addDisposable(disposable)
  }

  override fun executeChainable(params: Params?): Single<Results> {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).sendLogMessage("Executing: " + this::class.java.simpleName)
    return buildUseCaseSingle(params)
  }

  private fun applySchedulers(observable: Single<Results>): SingleSource<Results> =
    observable
      .subscribeOn(getSubscribeScheduler())
      .observeOn(getObserveScheduler())

  /**
   * The default composer applies background subscription and post-execution observation. An
   * override replaces this threading entirely, because applySchedulers is private and cannot be
   * reused by the subclass.
   */
  protected open fun createCustomComposer(): SingleTransformer<Results, Results> =
    SingleTransformer { applySchedulers(it) }

  fun executeWithSuccessAction(
    params: Params? = null,
    successAction: (Results) -> Unit,
  ) {
    executeWithActions(params, successAction, null)
  }

  fun executeWithActions(
    params: Params? = null,
    successAction: (Results) -> Unit,
    errorAction: ((Throwable) -> Unit)?,
  ) {
    // A null errorAction makes an error a no-op in this observer. Success is handed straight to
    // successAction on the observe scheduler.
    val observer = object : CallbackMaybeObserver<Results>() {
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
