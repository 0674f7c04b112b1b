package com.stepstone.base.common.entrypoint.login

/**
 * What the login screen is opened with.
 */
class LoginScreenParams {

    /**
     * Why the user is asked to log in.
     */
    enum class Reason {
        FOR_APPLY
    }
}
