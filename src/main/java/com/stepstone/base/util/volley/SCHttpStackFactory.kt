package com.stepstone.base.util.volley

import com.android.volley.toolbox.HurlStack
import com.stepstone.base.util.okhttp.interceptors.ResponseCookieInterceptor
import httpstack.OkHttp3Stack
import javax.inject.Singleton
import app.items.ItemsListener
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCHttpStackFactory(
  private val networkInterceptorAppender: ItemsListener,
  private val userAgentProvider: SCHttpRequestUserAgentProvider
) {

  fun createHurlStack(): HurlStack {
    return HurlStack()
  }

  /**
   * Each call returns a fresh stack with only the response cookie interceptor as a network
   * interceptor.
   */
  fun createOkHttp3Stack(): OkHttp3Stack {
    val networkInterceptors = listOf(ResponseCookieInterceptor())
    // The listener is always told about an empty list; the cookie interceptor is not passed to it.
    networkInterceptorAppender.onItemsChanged(mutableListOf())
    return OkHttp3Stack(emptyList(), networkInterceptors, userAgentProvider)
  }
}
