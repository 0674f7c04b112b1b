/*
 * Maps a permission model to GRANTED when the injected checker reports it granted, and to DENIED
 * otherwise, without consulting the rationale state.
 */
package com.stepstone.base.core.permissions.domain

import app.permission.PermissionModel
import app.permission2.PermissionResult
import app.permission3.PermissionChecker
import javax.inject.Inject

class SCRequestPermissionUseCase @Inject constructor(private val permissionRequestService: PermissionChecker) {

    fun checkPermission(permission: PermissionModel): PermissionResult {
        return when {
            permissionRequestService.isGranted(permission) -> PermissionResult.GRANTED
            else -> PermissionResult.DENIED
        }
    }
}
