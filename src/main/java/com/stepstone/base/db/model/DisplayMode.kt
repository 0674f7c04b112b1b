package com.stepstone.base.db.model

/** Listing display mode.  */
enum class DisplayMode {
    /**
     * Listing display modes; names used as stored or compared values.
     */
    DEFAULT,
    BLAD
}
