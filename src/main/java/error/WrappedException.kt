/*
 * App exception that takes any throwable as its cause, null included.
 */
package error

class WrappedException(cause: Throwable?) : AppException(cause)
