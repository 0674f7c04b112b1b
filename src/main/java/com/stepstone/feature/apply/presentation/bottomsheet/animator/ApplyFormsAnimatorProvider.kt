/*
 * Builds the transition controllers for the apply button. Each one gets some mix of the button
 * config, the resources repository and the ButtonPropertiesApplier and ButtonAnimator objects.
 * Every create call returns a new controller. Only the ApplyButtonController held in a field is
 * reused.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import app.apply.transition.ApplyButtonController
import app.apply.transition.ApplyBottomSheetAnimator
import app.apply.transition.ApplyButtonStyle
import app.apply.transition.ApplyAtsiController
import app.apply.transition.ApplyLoadingTransitionController
import app.apply.transition.ApplyNativeTransitionController
import app.apply.transition.ApplyPreparingStateTransitionController
import app.apply.transition.ButtonAnimator
import app.apply.transition.ButtonPropertiesApplier
import app.apply.transition.ErrorApplyButtonAnimator
import app.apply.transition.WebApplyButtonAnimator
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import toothpick.InjectConstructor

@InjectConstructor
class ApplyFormsAnimatorProvider(
        private val applyButtonConfig: ApplyButtonConfig,
        private val resourcesRepository: SCResourcesRepository) {

    /**
     * Made once for each provider, this same instance goes to the expand, flip, scale and pulse
     * controllers, so all of those built by one provider share its state.
     */
    private val animatorConfig = ApplyButtonController(ButtonPropertiesApplier, ButtonAnimator)

    /**
     * The fade controller needs only the properties applier, with no button config, resources or
     * apply type details.
     */
    fun createFadeAnimator(): ApplyAtsiController = ApplyAtsiController(ButtonPropertiesApplier)

    /**
     * Of the controllers that take a button style, only the slide one is built without the shared
     * ApplyButtonController.
     */
    fun createSlideAnimator(applyTypeDetails: SCApplyTypeDetails, applyScreenType: ApplyButtonStyle):
            WebApplyButtonAnimator = WebApplyButtonAnimator(
            applyButtonConfig, resourcesRepository,
            applyTypeDetails, applyScreenType,
            ButtonPropertiesApplier, ButtonAnimator)

    fun createExpandAnimator(applyTypeDetails: SCApplyTypeDetails, applyScreenType: ApplyButtonStyle):
            ErrorApplyButtonAnimator = ErrorApplyButtonAnimator(
            applyButtonConfig, resourcesRepository, animatorConfig, applyTypeDetails,
            applyScreenType, ButtonPropertiesApplier, ButtonAnimator)

    fun createFlipAnimator(applyTypeDetails: SCApplyTypeDetails, applyScreenType: ApplyButtonStyle):
            ApplyLoadingTransitionController = ApplyLoadingTransitionController(
            applyButtonConfig, resourcesRepository, animatorConfig, applyTypeDetails,
            applyScreenType, ButtonPropertiesApplier, ButtonAnimator)

    fun createScaleAnimator(applyTypeDetails: SCApplyTypeDetails, applyScreenType: ApplyButtonStyle):
            ApplyNativeTransitionController = ApplyNativeTransitionController(
            applyButtonConfig, resourcesRepository, animatorConfig, applyTypeDetails,
            applyScreenType, ButtonPropertiesApplier, ButtonAnimator)

    /**
     * The bounce controller takes neither a button style nor the resources repository, and only
     * the applier among the shared helpers.
     */
    fun createBounceAnimator(applyTypeDetails: SCApplyTypeDetails):
            ApplyPreparingStateTransitionController = ApplyPreparingStateTransitionController(
            applyButtonConfig, applyTypeDetails, ButtonPropertiesApplier)

    /**
     * The pulse controller gets the shared ApplyButtonController but neither the applier nor the
     * animator objects.
     */
    fun createPulseAnimator(applyTypeDetails: SCApplyTypeDetails):
            ApplyBottomSheetAnimator = ApplyBottomSheetAnimator(applyButtonConfig, resourcesRepository,
            animatorConfig, applyTypeDetails)
}
