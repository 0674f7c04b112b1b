/*
 * Classifies a permission model after a system request returns, so the presenter can decide what
 * to show next.
 */
package com.stepstone.base.core.permissions.domain

import app.permission.PermissionModel
import app.permission2.PermissionResult
import app.permission3.PermissionChecker
import javax.inject.Inject

class SCResolvePermissionResultUseCase @Inject constructor(private val permissionRequestService: PermissionChecker) {

    fun resolvePermissionResult(permission: PermissionModel): PermissionResult {
        return when {
            permissionRequestService.isGranted(permission) -> PermissionResult.GRANTED
            // When the checker reports the model neither granted nor revoked, the result is
            // DENIED_PERMANENTLY.
            permissionRequestService.isRevoked(permission) -> PermissionResult.DENIED
            else -> PermissionResult.DENIED_PERMANENTLY
        }
    }
}
