/*
 * Declares a use case as a CompletableExecutor typed with a SkillModel list.
 */
package app.account

import app.function.CompletableExecutor
import app.listing2.SkillModel

interface SavedJobAdsListUseCase : CompletableExecutor<List<SkillModel>>
