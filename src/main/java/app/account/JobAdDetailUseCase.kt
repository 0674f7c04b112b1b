/*
 * Declares a use case as a CompletableExecutor typed with WorkPreferencesUpdateModel.
 */
package app.account

import app.function.CompletableExecutor
import app.listing2.WorkPreferencesUpdateModel

interface JobAdDetailUseCase : CompletableExecutor<WorkPreferencesUpdateModel>
