package radius

/**
 * A radius picker; the presenter tells it which radius step to show.
 */
interface RadiusView {
    fun setRadius(radius: Int)
}
