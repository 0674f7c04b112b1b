/*
 * Variant where the profile extra is optional; the presenter fetches the profile when it is
 * absent.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import app.listing2.UserInfoModel

class SCUpdateBasicProfileInfoFromProfileActivity : SCBaseUpdateBasicProfileInfoActivity() {

    private val userProfile: UserInfoModel? by lazy {
        // A missing extra or one of another type yields null.
        intent?.extras?.get("userProfile") as? UserInfoModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.showRecommendation(userProfile)
    }
}
