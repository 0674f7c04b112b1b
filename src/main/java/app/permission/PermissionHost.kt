package app.permission

/**
 * Marks the activity or fragment that asks for permissions, so the request service can tell which
 * one to ask for the rationale.
 */
interface PermissionHost
