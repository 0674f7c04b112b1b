/*
 * Declares callbacks for requesting a permission, reacting to denial or request results, and
 * showing a permissions dialog view.
 */
package permissions

import app.permission.PermissionModel
import com.stepstone.base.core.permissions.presentation.PermissionsView

interface PermissionListener {
    fun requestPermission(permissionModel: PermissionModel)
    fun onPermissionsDenied()
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>)
    fun showPermissionDialog(permissionView: PermissionsView)
}
