package intentresolver

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * Intents resolver helper
 *
 * Provides methods to check if some activity announces a given Intent.
 * There is also a method to start the first activity that handles the Intent.
 */
object IntentResolver {

    // Only activities of system apps are taken into account
    private fun queryResolvers(context: Context, intent: Intent): List<ResolveInfo> {
        // ResolveInfoFlags exists only from API 33; older releases take the same MATCH_SYSTEM_ONLY
        // bit as a plain int.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_SYSTEM_ONLY.toLong())
            context.packageManager.queryIntentActivities(intent, flags)
        } else {
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_SYSTEM_ONLY)
        }
    }

    /**
     * Checks whether a specific [Intent] can be handled by at least one resolver.
     *
     * @param context the context
     * @param intent the intent to be checked
     * @return `true` if at least one resolver can handle [Intent], `false` otherwise
     */
    fun canResolve(context: Context, intent: Intent): Boolean {
        // A false result also covers an intent that only non-system apps handle, because the query
        // is limited to system apps.
        return queryResolvers(context, intent).isNotEmpty()
    }

    /**
     * Resolves and starts the first component that supports the given intent. The caller should make sure
     * the [intent] will be resolved without ambiguity by the package manager.
     *
     * @param context the context
     * @param intent intent to be start
     * @return @true if there is component that can supports the given intent, @false otherwise
     */
    fun resolveAndStart(context: Context, intent: Intent): Boolean {
        // The order of resolvers is whatever the package manager returns, so with several matches
        // the choice of the first is not controlled here.
        val list: List<ResolveInfo> = queryResolvers(context, intent)
        if (list.isNotEmpty()) {
            val resolver: ResolveInfo = list[0]
            val activityInfo = resolver.activityInfo
            // Pinning the component makes the intent explicit, so startActivity opens exactly this
            // system activity instead of showing a chooser. This changes the caller's intent
            // object.
            intent.component = ComponentName(
                activityInfo.packageName,
                activityInfo.name
            )
            context.startActivity(intent)
            return true
        }
        // Nothing is started and the intent is left unchanged when no system activity matches.
        return false
    }

}
