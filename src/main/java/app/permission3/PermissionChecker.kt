/*
 * Answers whether a given permission is currently granted or revoked.
 */
package app.permission3

import app.permission.PermissionModel

interface PermissionChecker {
    fun isGranted(permissionModel: PermissionModel): Boolean
    fun isRevoked(permissionModel: PermissionModel): Boolean
}
