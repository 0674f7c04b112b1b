package source

/**
 * The screen a listing was opened from, handed on with the click to the navigator that opens it.
 */
interface ScreenSource
