package app.account

import app.disposable.Disposable
import app.function.SingleExecutor

interface ToggleSaveJobAdUseCase : SingleExecutor<Boolean, Unit>, Disposable
