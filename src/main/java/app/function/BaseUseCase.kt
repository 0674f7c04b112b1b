package app.function

import az.w_2
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import dz.b_2
import dz.c_2

@Suppress("MagicNumber")
abstract class BaseUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : c_2 {

  private val subscribeScheduler: w_2
  private val observeScheduler: w_2
  /**
   * Replaced with a fresh container once disposed, so the use case can run again after
   * cancellation.
   */
  private var disposables: b_2 = b_2()

  /**
   * Skips disposing twice when the container is already disposed.
   */
  override fun a() {
    if (!disposables.d()) {
      disposables.a()
    }
  }

  override fun d(): Boolean {
    return disposables.d()
  }

  /**
   * A disposed container would reject new work, so a new one is created before adding.
   */
  protected fun addDisposable(disposable: c_2) {
    if (disposables.d()) {
      disposables = b_2()
    }
    disposables.b(disposable)
  }

  init {
    // Work runs on the executor's scheduler; results are delivered on the post-execution thread.
    this.subscribeScheduler = rxFactory.getSchedulerFromExecutor(threadExecutor)
    this.observeScheduler = postExecutionThread.scheduler
  }

  /**
   * Returns scheduler needed for background job execution - subscription
   * @return [w_2]
   */
  protected fun getSubscribeScheduler(): w_2 = subscribeScheduler

  /**
   * Returns scheduler needed for foreground job execution - observation
   * @return [w_2]
   */
  protected fun getObserveScheduler(): w_2 = observeScheduler
}
