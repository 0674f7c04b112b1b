package app.function

import io.reactivex.Scheduler
import com.stepstone.base.util.rx.SCRxFactory
import di.PostExecutionThread
import di.ThreadExecutor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Suppress("MagicNumber")
abstract class BaseUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : Disposable {

  private val subscribeScheduler: Scheduler
  private val observeScheduler: Scheduler
  /**
   * Replaced with a fresh container once disposed, so the use case can run again after
   * cancellation.
   */
  private var disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Skips disposing twice when the container is already disposed.
   */
  override fun dispose() {
    if (!disposables.isDisposed) {
      disposables.dispose()
    }
  }

  override fun isDisposed(): Boolean {
    return disposables.isDisposed
  }

  /**
   * Cancels running work but keeps the container usable for later executions.
   */
  open fun clear() {
    disposables.clear()
  }

  /**
   * A disposed container would reject new work, so a new one is created before adding.
   */
  protected fun addDisposable(disposable: Disposable) {
    if (disposables.isDisposed) {
      disposables = CompositeDisposable()
    }
    disposables.add(disposable)
  }

  init {
    // Work runs on the executor's scheduler; results are delivered on the post-execution thread.
    this.subscribeScheduler = rxFactory.executorScheduler(threadExecutor)
    this.observeScheduler = postExecutionThread.scheduler
  }

  /**
   * Returns scheduler needed for background job execution - subscription
   * @return [Scheduler]
   */
  protected fun getSubscribeScheduler(): Scheduler = subscribeScheduler

  /**
   * Returns scheduler needed for foreground job execution - observation
   * @return [Scheduler]
   */
  protected fun getObserveScheduler(): Scheduler = observeScheduler
}
