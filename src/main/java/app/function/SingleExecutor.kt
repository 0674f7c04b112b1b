package app.function

import app.rx.CallbackMaybeObserver
import az.x_2
import wz.d_2

interface SingleExecutor<Results, in Params> {
  /**
   * Defaults let callers run with a default observer and no params.
   */
  fun execute(observer: d_2<Results> = CallbackMaybeObserver(), params: Params? = null)
  /**
   * Returns the source for chaining into other streams.
   */
  fun executeChainable(params: Params? = null): x_2<Results>
}
