package com.stepstone.base.core.assistedlogin.presentation.facebook

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import toothpick.InjectConstructor

/**
 * Hands out the Facebook SDK objects the authenticator works with. The token is read at each
 * access, and every read of callbackManager creates a new one.
 */
@InjectConstructor
class SCFacebookFactory {

    val accessToken: AccessToken?
        get() = AccessToken.getCurrentAccessToken()

    val loginManager: LoginManager
        get() = LoginManager.getInstance()

    val callbackManager: CallbackManager
        get() = CallbackManager.Factory.create()
}
