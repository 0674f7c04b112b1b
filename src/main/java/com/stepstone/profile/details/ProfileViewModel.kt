/*
 * A ViewModel built around the profile use case that keeps a private string LiveData and an
 * exception handler which logs failed coroutines through Timber.
 */
package com.stepstone.profile.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ProfileViewModel @Inject constructor(
        private val profileUseCase: ProfileUseCase
) : ViewModel() {

    private val messages = MutableLiveData<String>()
    private val exceptionHandler = ExceptionHandler()

    /**
     * Registers under CoroutineExceptionHandler.Key, so placing it in a coroutine context makes it
     * that context's handler for uncaught exceptions; it only logs the throwable and does not
     * rethrow it.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}
