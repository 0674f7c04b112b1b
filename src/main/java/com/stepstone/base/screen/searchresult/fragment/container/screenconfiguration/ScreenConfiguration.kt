package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration

/**
 * Marks the older result list as configuring its own screen (single or split); nothing calls
 * through this type.
 */
interface ScreenConfiguration
