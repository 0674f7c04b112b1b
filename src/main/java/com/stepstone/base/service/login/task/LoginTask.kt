package com.stepstone.base.service.login.task

import app.contract.RefreshTokenResult
import io.reactivex.rxjava3.core.Single

/**
 * A unit of work of SCLoginService's queue: the service runs one task at a time and hands the
 * result of [execute] to the binder's subscribers.
 */
abstract class LoginTask {

    abstract fun execute(): Single<RefreshTokenResult>
}
