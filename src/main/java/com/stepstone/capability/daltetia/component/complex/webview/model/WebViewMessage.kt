/*
 * A named message exchanged with a web view, carrying an optional key-value payload.
 */
package com.stepstone.capability.daltetia.component.complex.webview.model

import androidx.annotation.Keep

@Keep
data class WebViewMessage(
    val eventName: String,
    val data: Map<String, Any>?,
)
