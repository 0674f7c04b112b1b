/*
 * Callback to request permissions. Handling a denial is optional and does nothing by default.
 */
package app.permission

interface PermissionRequestListener {
    fun requestPermissions(permissionModel: SCPermissionModel)

    fun onPermissionDenied(permissionModel: SCPermissionModel) = Unit
}
