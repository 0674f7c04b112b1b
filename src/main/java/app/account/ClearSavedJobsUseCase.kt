/*
 * Declares a use case as a CompletableExecutor typed with Unit.
 */
package app.account

import app.function.CompletableExecutor

interface ClearSavedJobsUseCase : CompletableExecutor<Unit>
