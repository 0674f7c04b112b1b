package com.stepstone.base.util.volley

import com.android.volley.toolbox.HurlStack
import okhttp3.Interceptor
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
   * Each call returns a fresh stack with the response cookie interceptor and the appended
   * network interceptors.
   */
  fun createOkHttp3Stack(): OkHttp3Stack {
    val networkInterceptors = mutableListOf<Interceptor>(ResponseCookieInterceptor())
    // The listener receives the list holding the cookie interceptor and may append to it.
    networkInterceptorAppender.onItemsChanged(networkInterceptors)
    return OkHttp3Stack(emptyList(), networkInterceptors, userAgentProvider)
  }
}
