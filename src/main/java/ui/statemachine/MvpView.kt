package ui.statemachine

/**
 * A view that a state of a state machine drives; states detach from it when it goes away.
 */
interface MvpView
