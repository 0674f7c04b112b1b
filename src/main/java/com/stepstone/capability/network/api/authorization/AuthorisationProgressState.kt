/*
 * Lets callers suspend until an in-progress authorisation finishes: start opens a signal,
 * signalComplete releases waiters and clears it, and awaitProgress returns null at once when none
 * is open.
 */
package com.stepstone.capability.network.api.authorization

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred

@Singleton
class AuthorisationProgressState @Inject constructor() {

    @Volatile
    private var progressSignal: CompletableDeferred<Unit>? = null

    suspend fun awaitProgress(): Unit? = progressSignal?.await()

    fun signalComplete() {
        progressSignal?.complete(Unit)
        progressSignal = null
    }

    fun start() {
        progressSignal?.takeIf { it.isActive } ?: run {
            progressSignal = CompletableDeferred()
        }
    }
}
