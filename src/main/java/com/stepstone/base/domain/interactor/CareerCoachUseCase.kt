package com.stepstone.base.domain.interactor

import app.function.SingleExecutor
import io.reactivex.disposables.Disposable

/**
 * Loads the career coach's unread conversation count.
 */
interface CareerCoachUseCase : SingleExecutor<Int, Unit>, Disposable
