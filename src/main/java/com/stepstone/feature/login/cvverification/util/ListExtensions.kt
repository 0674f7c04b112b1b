package com.stepstone.feature.login.cvverification.util

/**
 * Removes every item whose key, as the selector reads it, equals the given key.
 */
fun <T, K> MutableList<T>.removeItem(key: K, selector: (T) -> K) {
    removeAll { selector(it) == key }
}

/**
 * Puts the item in place of the first one with the same key, or appends it when there is none.
 */
fun <T, K> MutableList<T>.replaceOrAdd(item: T, selector: (T) -> K) {
    val index = indexOfFirst { selector(it) == selector(item) }
    if (index >= 0) set(index, item) else add(item)
}
