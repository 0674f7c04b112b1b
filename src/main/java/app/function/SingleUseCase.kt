package app.function

import app.di3.ScopeManager
import app.rx.CallbackMaybeObserver
import az.b0_2
import az.c0_2
import az.x_2
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import wz.d_2

@Suppress("MagicNumber")
abstract class SingleUseCase<Results, in Params>(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory), SingleExecutor<Results, Params> {

  abstract fun buildUseCaseSingle(params: Params?): x_2<Results>

  private fun prepareSingle(params: Params?): x_2<Results> {
    // Scheduling comes from the composer, so an override of createCustomComposer can change or
    // drop the threading.
    return buildUseCaseSingle(params)
      .e(createCustomComposer())
  }

  override fun execute(observer: d_2<Results>, params: Params?) {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).log("Executing: " + this::class.java.simpleName)
    val disposable = prepareSingle(params).K(observer)
    addDisposable(disposable)
  }

  /**
   * Logged like execute but unscheduled and untracked; the caller handles threading and disposal.
   */
  override fun executeChainable(params: Params?): x_2<Results> {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).log("Executing: " + this::class.java.simpleName)
    return buildUseCaseSingle(params)
  }

  private fun applySchedulers(observable: x_2<Results>): b0_2<Results> =
    observable
      .J(getSubscribeScheduler())
      .z(getObserveScheduler())

  /**
   * Default composer subscribes on the executor and observes on the post-execution thread.
   */
  protected open fun createCustomComposer(): c0_2<Results, Results> =
    c0_2 { applySchedulers(it) }

  fun executeWithSuccessAction(
    params: Params? = null,
    successAction: (Results) -> Unit,
  ) {
    // Passes no error handler, so failures are ignored by this helper.
    executeWithActions(params, successAction, null)
  }

  fun executeWithActions(
    params: Params? = null,
    successAction: (Results) -> Unit,
    errorAction: ((Throwable) -> Unit)?,
  ) {
    // onError invokes errorAction only when one was given.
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
