/*
 * Hands out the Resources of whatever Context it is given.
 */
package app.di2

import android.content.Context
import android.content.res.Resources

class ContextResourcesProvider {
    fun getResources(context: Context): Resources = context.resources
}
