package app.config

/**
 * Marks a tracking component (e.g. a DispatchFilter) that is set up from the tracking configuration;
 * callers use no members of it.
 */
interface ConfigAware
