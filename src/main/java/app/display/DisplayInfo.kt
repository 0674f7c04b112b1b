/*
 * Reports screen height from the context's display metrics and the system navigation bar height in
 * pixels.
 */
package app.display

import android.content.Context
import android.graphics.Point
import screen.DisplayMetricsProvider

internal class DisplayInfo(private val context: Context) : DisplayMetricsProvider {

    override fun getScreenHeight(): Int = getScreenSize().y

    override fun getNavigationBarHeight(): Int {
        // getIdentifier gives 0 when the platform defines no navigation_bar_height dimen, and the
        // height then falls back to 0.
        return context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let { context.resources.getDimensionPixelSize(it) }
            ?: 0
    }

    private fun getScreenSize(): Point {
        val size = Point()
        val displayMetrics = context.resources.displayMetrics
        size.x = displayMetrics.widthPixels
        size.y = displayMetrics.heightPixels
        return size
    }
}
