package screen

/**
 * Screen measurements in pixels.
 */
interface DisplayMetricsProvider {
    fun getScreenHeight(): Int

    fun getNavigationBarHeight(): Int
}
