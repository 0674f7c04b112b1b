package listeners

/**
 * Generic [Boolean] listener interface.
 */
interface BooleanListener {
    /**
     * Receives the new state after a toggle.
     */
    fun onToggled(enabled: Boolean)
}
