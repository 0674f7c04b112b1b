package app.function

import app.rx.CallbackCompletableObserver
import az.b_2
import wz.a_2

interface CompletableExecutor<in Params> {
  /**
   * Defaults allow calling execute() with no observer and no params.
   */
  fun execute(observer: a_2 = CallbackCompletableObserver(), params: Params? = null)
  fun createCompletable(params: Params?): b_2
}
