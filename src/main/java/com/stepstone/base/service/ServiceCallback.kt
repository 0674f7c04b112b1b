package com.stepstone.base.service

/**
 * Receives what a bound service hands back once it is available (a binder, or a result the
 * service produced).
 */
interface ServiceCallback<T> {
    fun onSuccess(result: T?)
}
