package com.stepstone.base.core.common.extension

/**
 * Copies a list into the ArrayList that an intent's list extras take.
 */
object ListConverter {
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}
