package app.bridge.callback

/**
 * Single callback fired on a click, with no arguments.
 */
interface ClickListener {
    fun onClick()
}
