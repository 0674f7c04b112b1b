package app.permission

/**
 * The name the permission callers use for [SCPermissionModel].
 */
typealias PermissionModel = SCPermissionModel
