package flipper

import android.content.Context

/**
 * Sets up the Flipper debugging bridge for the app; the application calls it once at start.
 */
interface FlipperConfiguration {
    fun configure(context: Context)
}
