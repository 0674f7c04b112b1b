package ui.statemachine

/**
 * Something driven by a state object: each call replaces the current state with the given one.
 */
interface StatefulView<STATE> {
    fun setState(state: STATE)
}
