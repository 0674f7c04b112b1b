package app.entrypoint

import android.content.Context
import app.di.ApplicationContexts
import app.di.EntryPointLookup

/**
 * Looks up an entry point from the application component of a [Context].
 */
object EntryPointAccessor {

    /**
     * JvmStatic lets Java callers use EntryPointAccessor.getEntryPoint without going through
     * INSTANCE.
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Uses applicationContext, so any Context, including an Activity, resolves to the
        // application component.
        return EntryPointLookup.get(
            ApplicationContexts.getApplication(context.applicationContext),
            entryPoint
        )
    }
}
