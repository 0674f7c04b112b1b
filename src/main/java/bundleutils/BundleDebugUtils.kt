package bundleutils

import android.os.Bundle

/**
 * Bundle contents for log and error messages.
 */
object BundleDebugUtils {

    /**
     * "null" for no bundle, else each key with its value, e.g. "{id=3, name=Chef}".
     */
    @Suppress("DEPRECATION")
    fun toDebugString(bundle: Bundle?): String =
        bundle?.keySet()?.joinToString(prefix = "{", postfix = "}") { "$it=${bundle.get(it)}" } ?: "null"
}
