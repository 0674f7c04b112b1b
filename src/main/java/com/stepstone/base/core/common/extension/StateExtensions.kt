package com.stepstone.base.core.common.extension

/**
 * Checks that a screen state was made before it is handed to the screen.
 */
fun checkState(state: Any?) {
    checkNotNull(state) { "state missing" }
}
