package app.function

import app.di3.ScopeManager
import app.rx.CallbackSingleObserver
import az.k_2
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import wz.b_2

@Suppress("MagicNumber")
abstract class MaybeUseCase<Results, in Params>(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * Subclasses return the unscheduled source; scheduling is applied in prepareMaybe.
   */
  abstract fun buildUseCaseMaybe(params: Params?): k_2<Results>

  private fun prepareMaybe(params: Params?): k_2<Results> {
    return buildUseCaseMaybe(params)
      .r(getSubscribeScheduler())
      .m(getObserveScheduler())
  }

  open fun execute(observer: b_2<Results>, params: Params?) {
    // Logs the concrete subclass name on every run.
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).log("Executing: " + this::class.java.simpleName)
    val disposable = prepareMaybe(params).s(observer)
    // Kept so that a later dispose cancels this subscription.
    addDisposable(disposable)
  }

  fun executeWithActions(
    params: Params?,
    successAction: (Results) -> Unit,
    errorAction: ((Throwable) -> Unit)?,
    completeAction: () -> Unit,
  ) {
    // Each callback forwards to the matching lambda; a null errorAction leaves errors unhandled
    // here.
    val observer = object : CallbackSingleObserver<Results>() {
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
