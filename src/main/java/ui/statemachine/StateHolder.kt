package ui.statemachine

/**
 * State machine of a view or presenter: [setState] leaves the current state and enters the new one
 * with [stateContext] as their context.
 */
class StateHolder<STATE : Any>(stateContext: Any) {

    private val stateMachine = StateMachine<Any, SimpleState<Any>>(stateContext)
    private var currentState: STATE? = null

    fun setState(state: STATE) {
        currentState = state
        @Suppress("UNCHECKED_CAST")
        stateMachine.transitionTo(state as SimpleState<Any>)
    }

    fun getCurrentState(): STATE? = currentState
}
