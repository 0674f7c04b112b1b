/*
 * Reads the locales from the context's current resource configuration and wraps them in a compat
 * locale list.
 */
package locale

import android.content.Context
import androidx.core.os.LocaleListCompat

fun getAppLocales(context: Context): LocaleListCompat = wrapLocales(context)

private fun wrapLocales(context: Context): LocaleListCompat {
    val locales = context.resources.configuration.locales
    return LocaleListCompat.wrap(locales)
}
