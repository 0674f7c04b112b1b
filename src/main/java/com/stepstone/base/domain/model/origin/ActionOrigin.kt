package com.stepstone.base.domain.model.origin

/**
 * Where on the screen the user started an action, for its tracking.
 */
sealed class ActionOrigin {
    data class Position(val position: String) : ActionOrigin()
}
