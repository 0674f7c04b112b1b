/*
 * SingleExecutor typed with Boolean and Unit, which callers can also dispose.
 */
package app.account

import io.reactivex.disposables.Disposable
import app.function.SingleExecutor

interface ToggleSaveJobAdUseCase : SingleExecutor<Boolean, Unit>, Disposable
