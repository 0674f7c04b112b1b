package app.util

import result.Result

/**
 * Wraps a possibly null value; null gives an empty Result.
 */
fun <T> T?.toOptional(): Result<T> = Result.of(this)

/**
 * Applies mapper to a present value; an empty Result stays empty.
 */
fun <T, R> Result<T>.mapValue(mapper: (T) -> R): Result<R> = if (isPresent) Result.of(mapper(value)) else Result.empty()

/**
 * The value when present, else other.
 */
fun <T> Result<T>.orElse(other: T): T = if (isPresent) value else other
