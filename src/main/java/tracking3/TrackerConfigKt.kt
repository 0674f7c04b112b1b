/*
 * Composition local for tracker configuration, which defaults to no supported trackers.
 */
package tracking3

import androidx.compose.runtime.compositionLocalOf

val trackerConfigState = compositionLocalOf<TrackerConfigProvider.Configuration> {
    TrackerConfigProvider.Configuration(
        setOf()
    )
}
