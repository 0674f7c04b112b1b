/*
 * Builds a lazy Single of the login binder: nothing runs until subscription, and each subscription
 * creates its own LoginBinderTask and LoginResultCallback, so the callback emits to that
 * subscriber's emitter and unbinds that same task.
 */
package com.stepstone.base.service.login

import android.app.Application
import com.stepstone.base.service.SCLoginService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginBinderFactory @Inject constructor(val application: Application) {

     fun createLoginBinder(): Single<SCLoginService.LoginBinder> =
        Single.create(object : SingleOnSubscribe<SCLoginService.LoginBinder> {
            override fun subscribe(emitter: SingleEmitter<SCLoginService.LoginBinder>) {
                val task = LoginBinderTask(application)
                val callback = LoginResultCallback(emitter, task)
                task.bindLogin(callback)
            }
        })

}
