package app.function

import app.di3.ScopeManager
import app.rx.SubscriberAdapter
import az.q_2
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import wz.c_2

@Suppress("MagicNumber")
abstract class ObservableUseCase<Results, in Params>(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : BaseUseCase(threadExecutor, postExecutionThread, rxFactory),
     ObservableExecutor<Results, Params> {

  /**
   * Scheduling is added by prepareObservable, not by subclasses.
   */
  abstract fun buildUseCaseObservable(params: Params?): q_2<Results>

  private fun prepareObservable(params: Params?): q_2<Results> {
    return buildUseCaseObservable(params)
      .s0(getSubscribeScheduler())
      .c0(getObserveScheduler())
  }

  override fun execute(observer: c_2<Results>, params: Params?) {
    ScopeManager.getFromBaseScope(SCTrackerManager::class.java).log("Executing: " + this::class.java.simpleName)
    // The disposable is stored so disposing the use case stops the stream.
    val disposable = prepareObservable(params).t0(observer)
    addDisposable(disposable)
  }

  fun executeWithActions(
    params: Params? = null,
    onNextAction: (Results) -> Unit,
    errorAction: ((Throwable) -> Unit)? = null
  ) {
    // Only onNext and onError are overridden; completion uses the adapter's own behaviour.
    val observer = object : SubscriberAdapter<Results>() {
      override fun c(t: Results) {
        onNextAction(t)
      }

      override fun onError(throwable: Throwable) {
        errorAction?.invoke(throwable)
      }
    }
    execute(observer, params)
  }
}
