package app.function

import app.rx.SubscriberAdapter
import wz.c_2

interface ObservableExecutor<Results, in Params> {
  /**
   * Defaults let callers run with an adapter observer and no params.
   */
  fun execute(observer: c_2<Results> = SubscriberAdapter(), params: Params? = null)
}
