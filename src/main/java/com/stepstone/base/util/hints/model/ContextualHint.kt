package com.stepstone.base.util.hints.model

/**
 * A contextual hint shown once over part of a screen.
 */
sealed class ContextualHint {

    /** Tells the user to swipe between listings. */
    class ListingSwipe private constructor() : ContextualHint() {
        companion object {
            fun create() = ListingSwipe()
        }
    }
}
