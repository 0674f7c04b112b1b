/*
 * Sits between a screen and the PermissionListener presenter. The screen attaches itself, submits
 * permission models through the presenter, and forwards system results back to it. System requests
 * go through SCSystemPermissionsNavigator, with the stored view as the requester.
 */
package com.stepstone.base.core.permissions.presentation

import app.permission.PermissionModel
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import permissions.PermissionListener
import javax.inject.Inject

class SCSystemPermissionsInteractionDelegateImpl @Inject constructor(
    private val permissionsPresenter: PermissionListener,
    private val systemPermissionsNavigator: SCSystemPermissionsNavigator
) : SystemPermissionsInteractionDelegate, PermissionsView {

    /**
     * Set only by attachView, so any call that reads it before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: PermissionsView

    override fun attachView(view: PermissionsView) {
        this.view = view
        permissionsPresenter.showPermissionDialog(view)
    }

    /**
     * Makes the presenter drop its view reference, so later results are not delivered to a
     * destroyed screen.
     */
    override fun onDestroy() {
        permissionsPresenter.onPermissionsDenied()
    }

    override fun submitPermissionRequest(permissionModel: PermissionModel) {
        permissionsPresenter.requestPermission(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
    }

    override fun requestPermissions(permissionModel: PermissionModel) {
        view.requestPermissions(permissionModel)
    }

    override fun requestSystemPermissions(permissionModel: PermissionModel) {
        systemPermissionsNavigator.requestPermissions(permissionModel, view)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // grantResults is not passed on, because the presenter re-queries the checker instead.
        permissionsPresenter.onRequestPermissionsResult(requestCode, permissions)
    }
}
