/*
 * Runs an operation until it completes without throwing, logging each failure and rethrowing the
 * last exception once every attempt has failed.
 */
package retry

import kotlin.properties.Delegates
import app.log.Logger

fun retry(
  retryCount: Int = 1,
  operation: () -> Unit
) {
  require(retryCount >= 1) {
    "retryCount must be a positive number. Got: ${retryCount}"
  }
  var lastException: Exception by Delegates.notNull()
  // The range is inclusive, so retryCount 1 gives two attempts.
  for (index in 0..retryCount){
    try {
      operation()
      Logger.info("Operation succeeded")
      return
    } catch (e: Exception) {
      Logger.warn(e, "Operation failed at retry no. $index")
      lastException = e
    }
  }
  Logger.debug("Operation failed even though we tried...")
  throw lastException
}
