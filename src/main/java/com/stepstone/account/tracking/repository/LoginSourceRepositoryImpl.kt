/*
 * Supplies one fixed login-source label to analytics, and as a singleton the same instance answers
 * every request.
 */
package com.stepstone.account.tracking.repository

import analytics3.LoginSourceRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginSourceRepositoryImpl @Inject constructor() : LoginSourceRepository {
  override fun getLoginSource(): String = "candidateLoginPage_SplashHardLoginWall"
}
