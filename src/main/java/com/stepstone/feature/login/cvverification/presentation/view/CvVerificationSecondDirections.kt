package com.stepstone.feature.login.cvverification.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.stepstone.feature.login.R

/** Safe-args directions of nav_graph_cv_verification_steps: from the work-experience step to the languages step. */
class CvVerificationSecondDirections private constructor() {
    companion object {
        fun toCvVerificationSecond(): NavDirections = ActionOnlyNavDirections(R.id.toCvVerificationSecond)
    }
}
