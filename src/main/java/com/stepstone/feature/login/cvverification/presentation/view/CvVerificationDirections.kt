package com.stepstone.feature.login.cvverification.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.stepstone.feature.login.R

/** Safe-args directions of nav_graph_cv_verification_steps: from the skills step to the work-experience step. */
class CvVerificationDirections private constructor() {
    companion object {
        fun toCvVerification(): NavDirections = ActionOnlyNavDirections(R.id.toCvVerification)
    }
}
