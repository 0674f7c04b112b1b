package com.stepstone.feature.goodco.contract

/**
 * The extended persona screen; its presenter only tracks, so the view offers nothing to it.
 */
interface ExtendedPersonaView
