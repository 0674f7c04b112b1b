/*
 * Contract for a screen that can trigger the system permission dialog and must forward the
 * system's answer back through onRequestPermissionsResult.
 */
package com.stepstone.base.core.permissions.presentation

import app.permission.PermissionHost
import app.permission.PermissionModel
import app.permission.PermissionRequestListener

interface PermissionsView : PermissionRequestListener, PermissionHost {

    fun requestSystemPermissions(permissionModel: PermissionModel)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

}
