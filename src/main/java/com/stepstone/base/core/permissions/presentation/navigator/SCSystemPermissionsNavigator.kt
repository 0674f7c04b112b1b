/*
 * Launches the system permission request for a model, choosing the API by the concrete type of the
 * requester. The model's request code travels with the request so the result can be matched later.
 */
package com.stepstone.base.core.permissions.presentation.navigator

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import app.permission.PermissionModel
import com.stepstone.base.core.permissions.presentation.PermissionsView
import javax.inject.Inject

class SCSystemPermissionsNavigator @Inject constructor() {

    fun requestPermissions(permissionModel: PermissionModel, permissionDelegate: PermissionsView) {
        // A requester that is neither an Activity nor a Fragment receives the model through its
        // own requestPermissions, which leaves the launch to it.
        when (permissionDelegate) {
            is Activity -> permissionDelegate.run { ActivityCompat.requestPermissions(this, permissionModel.permissions.toTypedArray(), permissionModel.requestCode) }
            is Fragment -> permissionDelegate.run { requestPermissions(permissionModel.permissions.toTypedArray(), permissionModel.requestCode) }
            else -> permissionDelegate.run { requestPermissions(permissionModel) }
        }
    }
}
