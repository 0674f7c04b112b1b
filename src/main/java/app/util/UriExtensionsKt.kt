package app.util

import android.net.Uri

/**
 * Query parameters looked up by name without regard to case ("cid", "CID" and "Cid" are one name).
 */
private fun Uri.queryParameterNameIgnoreCase(name: String): String? =
    queryParameterNames.firstOrNull { it.equals(name, ignoreCase = true) }

fun Uri.hasQueryParameterIgnoreCase(name: String): Boolean = queryParameterNameIgnoreCase(name) != null

fun Uri.getQueryParameterIgnoreCase(name: String): String? = queryParameterNameIgnoreCase(name)?.let { getQueryParameter(it) }
