/*
 * Base state that keeps the context passed to enter; overrides must call super before reading
 * stateContext.
 */
package ui.statemachine

abstract class SimpleState<STATE_CONTEXT : Any> {
    protected lateinit var stateContext: STATE_CONTEXT

    open fun enter(stateContext: STATE_CONTEXT) {
        this.stateContext = stateContext
    }

    open fun exit(stateContext: STATE_CONTEXT) = Unit
}
