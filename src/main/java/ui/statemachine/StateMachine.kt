/*
 * Keeps one current state and switches it, exiting the old state before entering the new one with
 * the shared context.
 */
package ui.statemachine

import app.log.Logger

class StateMachine<STATES_CONTEXT : Any, STATE : SimpleState<STATES_CONTEXT>>(
    private val stateContext: STATES_CONTEXT,
) {
    private var previousState: STATE? = null
    private var currentState: STATE? = null

    fun transitionTo(newState: STATE) {
        Logger.d("Changing simple state from $currentState to $newState")
        previousState = currentState
        // Exit is skipped on the first transition; passing the current state again exits and
        // re-enters it.
        previousState?.exit(stateContext)
        currentState = newState
        newState.enter(stateContext)
    }
}
