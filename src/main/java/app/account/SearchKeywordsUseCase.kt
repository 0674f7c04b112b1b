/*
 * SingleExecutor typed with a SelectableSkillModel list and String, which callers can also
 * dispose.
 */
package app.account

import io.reactivex.disposables.Disposable
import app.function.SingleExecutor
import app.listing2.SelectableSkillModel

interface SearchKeywordsUseCase :
    SingleExecutor<List<SelectableSkillModel>, String>,
    Disposable
