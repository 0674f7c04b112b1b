/*
 * Declares a use case as a SingleExecutor typed with Boolean and Unit.
 */
package app.account

import app.function.SingleExecutor

interface ChangeSaveStatusUseCase : SingleExecutor<Boolean, Unit>
