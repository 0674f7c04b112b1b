package listener

/**
 * The first-visit flow's host, told which of its screens is shown (a FirstVisitScreen id).
 */
interface FirstVisitListener {
    fun onScreenShown(screen: Int)
}
