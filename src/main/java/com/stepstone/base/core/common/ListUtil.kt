package com.stepstone.base.core.common

import app.util3.Transformer

/**
 * Helpers for the older alert form: joins the values taken from a list, and checks a text for content.
 */
object ListUtil {

    /**
     * The values the transformer gives, empty ones left out, joined with a space.
     */
    @JvmStatic
    fun <T> join(items: Collection<T>?, transformer: Transformer<T, String>): String =
        items.orEmpty().map { transformer.transform(it) }.filter { !it.isNullOrEmpty() }.joinToString(" ")

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()
}
