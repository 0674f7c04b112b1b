package com.stepstone.base.presentation.appstepper.model

import com.stepstone.base.domain.model.Listing

/**
 * The listing the application stepper's action sheet is opened for.
 */
data class AppStepperListingData(val listing: Listing)
