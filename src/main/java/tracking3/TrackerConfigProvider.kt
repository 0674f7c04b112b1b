/*
 * Builds a tracker configuration by parsing a semicolon-separated flag string, supplied by a
 * subclass, into a set of tracker types.
 */
package tracking3

import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class TrackerConfigProvider {

    data class Configuration(
        val tealiumSupportedTrackers: Set<TrackerType>
    )

    protected abstract val flags: String

    fun buildConfiguration(): Configuration {
        val trackers = parseTrackers(flags)
        return Configuration(trackers)
    }

    private fun parseTrackers(flags: String): Set<TrackerType> {
        // For example, "adobe;;Foo;ssa" gives {adobe, ssa}. The empty part is filtered out, and
        // Foo throws, gets reported and is skipped. Matching is exact and case-sensitive, so
        // surrounding spaces also make a part fail. Duplicates collapse in the set.
        return flags.split(";").filter {
            it.isNotBlank()
        }.mapNotNull { rawTracker ->
            try {
                TrackerType.valueOf(rawTracker)
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }.toSet()
    }
}
