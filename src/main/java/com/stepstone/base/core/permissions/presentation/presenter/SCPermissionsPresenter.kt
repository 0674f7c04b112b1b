/*
 * Drives a permission request. requestPermission checks the current state; if the permission is
 * not granted, it stores the model as pending and asks the view to show the system dialog, and
 * onRequestPermissionsResult later resolves that pending model. showPermissionDialog must attach
 * the view first, because every view call is null-safe and is silently skipped when no view is
 * attached.
 */
package com.stepstone.base.core.permissions.presentation.presenter

import app.permission.PermissionModel
import app.permission2.PermissionResult
import com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase
import com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase
import com.stepstone.base.core.permissions.presentation.PermissionsView
import permissions.PermissionListener
import javax.inject.Inject

class SCPermissionsPresenter @Inject constructor(
    private val requestPermissionUseCase: SCRequestPermissionUseCase,
    private val resolvePermissionResultUseCase: SCResolvePermissionResultUseCase
) : PermissionListener {

    private var view: PermissionsView? = null
    /**
     * Holds at most one request awaiting a system result, and a new request replaces it.
     */
    private var pendingPermissionModel: PermissionModel? = null

    override fun requestPermission(permissionModel: PermissionModel) {
        when (requestPermissionUseCase.checkPermission(permissionModel)) {
            PermissionResult.GRANTED -> view?.onPermissionDenied(permissionModel)
            else -> {
                pendingPermissionModel = permissionModel
                view?.requestSystemPermissions(permissionModel)
            }
        }
    }

    override fun onPermissionsDenied() {
        view = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>) {

        pendingPermissionModel?.run {
            // Results for unrelated permissions are ignored, but the pending model is still
            // cleared below, so a later matching result is also dropped.
            if (permissions.any { this.permissions.contains(it) }) {
                when (resolvePermissionResultUseCase.resolvePermissionResult(this)) {
                    PermissionResult.GRANTED -> view?.onPermissionDenied(this)
                    PermissionResult.DENIED_PERMANENTLY, PermissionResult.DENIED -> view?.requestPermissions(this)
                }
            }
            pendingPermissionModel = null
        }
    }

    override fun showPermissionDialog(view: PermissionsView) {
        this.view = view
    }
}
