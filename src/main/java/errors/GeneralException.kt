/*
 * An Exception subclass that adds no message, cause or fields of its own.
 */
package errors

class GeneralException: Exception()
