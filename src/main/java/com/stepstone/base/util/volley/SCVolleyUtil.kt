/*
 * Holds one lazily created queue per HTTP stack for the life of this singleton. It also holds an
 * image loader that runs on the Hurl queue with the bitmap cache.
 */
package com.stepstone.base.util.volley

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.RequestFuture
import com.stepstone.base.toolbox.SCBitmapLruCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCVolleyUtil @Inject constructor(
  application: Application,
  private val requestQueueFactory: SCRequestQueueFactory,
  bitmapLruCache: SCBitmapLruCache
) {

  val okHttpRequestQueue: RequestQueue by lazy { requestQueueFactory.newOkHttp3RequestQueue(application) }
  val hurlRequestQueue: RequestQueue by lazy { requestQueueFactory.newHurlRequestQueue(application) }
  /**
   * Reading imageLoader first also creates hurlRequestQueue, since the loader is built on it.
   */
  val imageLoader: ImageLoader by lazy { ImageLoader(hurlRequestQueue, bitmapLruCache) }

  /**
   * Each call returns a new, unshared future.
   */
  fun <V> newFuture(): RequestFuture<V> = RequestFuture.newFuture()
}
