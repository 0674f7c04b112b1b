package config

/**
 * Thrown when a remote configuration, or the entry a caller needs in it, is not available.
 */
class ConfigNotFoundException : RuntimeException()
