/*
 * Answers permission queries for the permission use cases by delegating to SCPermissionChecker.
 * Grant state is checked against the application context, while the rationale check depends on
 * whether the requester is an Activity or a Fragment.
 */
package com.stepstone.base.core.permissions.data.service

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import app.permission.PermissionModel
import app.permission3.PermissionChecker
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCPermissionRequestServiceImpl @Inject constructor(
    private val application: Application,
    private val permissionChecker: SCPermissionChecker
) : PermissionChecker {

    override fun isGranted(permissionModel: PermissionModel): Boolean {
        return permissionChecker.areAllPermissionsGranted(
            application,
            permissionModel.permissions
        )
    }

    override fun isRevoked(permissionModel: PermissionModel): Boolean {
        // Reports true when any of the model's permissions should show a rationale for its
        // requester. A requester that is neither an Activity nor a Fragment always yields false.
        return when (permissionModel.permissionRequester) {
            is Activity -> permissionModel.permissions.any { permission ->
                permissionChecker.shouldShowPermissionRationale(permissionModel.permissionRequester as Activity, permission)
            }
            is Fragment -> permissionModel.permissions.any { permission ->
                permissionChecker.shouldShowFragmentRationale(permissionModel.permissionRequester as Fragment, permission)
            }
            else -> false
        }
    }

}
