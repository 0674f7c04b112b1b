/*
 * An injectable class that only holds the application, a request queue factory and a request
 * factory.
 */
package com.stepstone.base.util.volley

import android.app.Application
import com.stepstone.base.network.factory.SCRequestFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCUrlRedirectInterceptor(
  private val application: Application,
  private val requestQueueFactory: SCRequestQueueFactory,
  private val requestFactory: SCRequestFactory
)
