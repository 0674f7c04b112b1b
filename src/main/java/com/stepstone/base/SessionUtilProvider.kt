package com.stepstone.base

import com.stepstone.base.util.SCSessionUtil

import app.data.repository.AuthenticationRepository

import app.di3.ScopeManager

// Supplies the session util instance held by the base scope.
internal object SessionUtilProvider : () -> AuthenticationRepository {

    /**
     * This looks the instance up in the base scope on each call. The base scope must therefore be
     * set up before this provider is used.
     */
    override fun invoke(): AuthenticationRepository {
        return ScopeManager.getFromBaseScope(SCSessionUtil::class.java)
    }

}
