/*
 * Declares a one-method callback that receives the non-null Throwable from a failed operation.
 */
package app.util2

interface ErrorCallback {

    fun onError(throwable: Throwable)
}
