package com.stepstone.base.core.singlelisting.presentation.view.screenconfiguration

/**
 * How the listing screen is laid out: alone, or split beside the result list.
 */
enum class ScreenConfiguration {
    DEFAULT,
    SPLIT
}
