/*
 * Completes a login Single with the binder given to onSuccess, unless the subscriber has disposed,
 * then always calls unbind on the task; a null binder throws.
 */
package com.stepstone.base.service.login

import com.stepstone.base.service.SCLoginService
import com.stepstone.base.service.ServiceCallback
import io.reactivex.SingleEmitter

class LoginResultCallback(
    private val emitter: SingleEmitter<SCLoginService.LoginBinder>,
    private val task: LoginBinderTask
) : ServiceCallback<SCLoginService.LoginBinder> {

    override fun onSuccess(binder: SCLoginService.LoginBinder?) {
        with(emitter) {
            if (!isDisposed) {
                onSuccess(binder!!)
            }
        }
        task.unbind()
    }
}
