/*
 * Parcelable contract for building login flow entry points, one for email login and one that
 * carries a social login user model.
 */
package com.stepstone.base.common.entrypoint.factory

import android.os.Parcelable
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel

interface LoginFlowEntryPointFactory : Parcelable {
    fun loginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail
    fun loginWithUserModelEntryPoint(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel
}
