package app.entrypoint

import android.content.Context
import dagger.hilt.android.internal.Contexts
import dagger.hilt.EntryPoints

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
        return EntryPoints.get(
            Contexts.getApplication(context.applicationContext),
            entryPoint
        )
    }
}
