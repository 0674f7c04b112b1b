/*
 * Exposes a single read of UserInfoModel as a Single.
 */
package app.data.repository

import app.listing2.UserInfoModel
import io.reactivex.Single

interface LoginAnalytics {
    fun getUserInfo(): Single<UserInfoModel>
}
