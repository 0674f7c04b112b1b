package ui.statemachine

/**
 * State of the MVP state machines. Entering stores the context and calls [onEnter]; leaving, or
 * detaching the view the state was entered with, calls [onExit] once.
 */
abstract class BaseState<STATE_CONTEXT : Any> : SimpleState<STATE_CONTEXT>() {

    private var attached = false

    override fun enter(stateContext: STATE_CONTEXT) {
        super.enter(stateContext)
        attached = true
        onEnter(stateContext)
    }

    override fun exit(stateContext: STATE_CONTEXT) {
        if (attached) {
            attached = false
            onExit(stateContext)
        }
    }

    /**
     * Ends this state when [view] is the context it was entered with, so it stops driving a view
     * that is going away.
     */
    open fun detachView(view: MvpView) {
        if (attached && view === stateContext) {
            exit(stateContext)
        }
    }

    open fun onEnter(stateContext: STATE_CONTEXT) = Unit

    open fun onExit(stateContext: STATE_CONTEXT) = Unit
}
