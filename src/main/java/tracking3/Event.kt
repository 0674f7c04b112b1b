package tracking3

/**
 * Anything the tracking pipeline carries from handlers to processors and recorders.
 */
interface Event
