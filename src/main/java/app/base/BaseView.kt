package app.base

/**
 * Marks a screen that a presenter talks to; the screen interfaces extending it declare what the
 * presenter may call.
 */
interface BaseView
