package app.util

/**
 * Returns a [Map] containing the mappings from all entries in the receiver [Map] that have non-null values.
 */
@Suppress("KDocMissingDocumentation")
@JvmName("filterNotNullValues")
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

/**
 * Adds a value into the receiver [MutableMap] using the specified [key] and [value].
 *
 * @return The previous value that was stored with the given key, or `null` if the given [value] or previous
 * value were `null`.
 */
@Suppress("KDocMissingDocumentation")
inline fun <K, V> MutableMap<K, V>.putIfNotNull(key: K, value: V?): V? =
    value?.let { put(key, value) }

/**
 * Adds the specified [value] into the receiver [MutableMap] using the specified [key], but only if
 * the value is not `null` or empty.
 */
@Suppress("KDocMissingDocumentation")
inline fun MutableMap<String, String>.putIfNotBlank(key: String, value: String?) {
    // Only null and empty are skipped; a whitespace-only value is still stored.
    if (!value.isNullOrEmpty()) put(key, value)
}

/**
 * Returns the value for the given [key] if it is not `null`. Otherwise the [value] parameter is put into the
 * map under the given [key] and the previous value for that key is returned, which is `null` in that case.
 */
fun <K, V : Any> MutableMap<K, V>.getOrPutValue(key: K, value: V): V? =
    get(key) ?: put(key, value)
