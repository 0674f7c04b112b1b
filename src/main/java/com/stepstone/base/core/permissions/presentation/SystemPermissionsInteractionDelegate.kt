package com.stepstone.base.core.permissions.presentation

import app.permission.PermissionModel

interface SystemPermissionsInteractionDelegate : PermissionsView {

    /**
     * The implementation drops the presenter's view reference here.
     */
    fun onDestroy()

    fun attachView(view: PermissionsView)

    /**
     * Presenter call to request permission if not previously granted.
     */
    fun submitPermissionRequest(permissionModel: PermissionModel)

}
