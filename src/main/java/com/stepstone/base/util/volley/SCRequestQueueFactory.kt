/*
 * Turns each HTTP stack from SCHttpStackFactory into a new, started Volley RequestQueue. Each call
 * builds a fresh stack and queue, so callers should keep the result.
 */
package com.stepstone.base.util.volley

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCRequestQueueFactory @Inject constructor(
  private val httpStackFactory: SCHttpStackFactory
) {

  fun newHurlRequestQueue(context: Context): RequestQueue = Volley.newRequestQueue(context, httpStackFactory.createHurlStack())

  fun newOkHttp3RequestQueue(context: Context): RequestQueue = Volley.newRequestQueue(context, httpStackFactory.createOkHttp3Stack())
}
