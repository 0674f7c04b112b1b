package mvp

/**
 * Something driven by a state object: each call replaces the current state with the given one.
 */
interface Stateful<STATE> {
    fun setState(state: STATE)
}
