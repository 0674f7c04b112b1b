/*
 * Edit screen variant that requires a profile in its intent extras and hands it to the presenter's
 * showPosting.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import app.listing2.UserInfoModel
import app.util.bundleToString

class SCUpdateBasicProfileInfoFromBottomSheetActivity : SCBaseUpdateBasicProfileInfoActivity() {

    /**
     * Read on first use in onCreate. A missing or wrong-typed extra throws
     * IllegalArgumentException, whose message says whether the key was present and lists the
     * extras.
     */
    private val userProfile by lazy {
        val bundleExtras = intent?.extras
        bundleExtras?.get("userProfile") as? UserInfoModel
            ?: throw IllegalArgumentException(
                "Value for key 'userProfile' " +
                    "was null. " +
                    "Key present: '${intent?.extras?.containsKey("userProfile")}'. " +
                    "Intent: ${intent}, " +
                    "intent extras: ${intent?.extras.bundleToString()}"
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the presenter already has this view attached.
        presenter.showPosting(userProfile)
    }
}
