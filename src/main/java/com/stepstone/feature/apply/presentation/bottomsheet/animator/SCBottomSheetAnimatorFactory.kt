/*
 * Chooses the animator for the bottom-sheet apply activity from the subtype of the apply type
 * details. Every animator gets the same activity, apply-button config and animation utility, and
 * the factory keeps no other state.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.screen.listing.component.applynow.config.SCApplyButtonConfig
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.apply.presentation.bottomsheet.view.SCBottomSheetApplyActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCBottomSheetAnimatorFactory(
    private val applyButtonConfig: SCApplyButtonConfig,
    private val animationUtil: SCAnimationUtil
) {

    /**
     * Subtypes are checked in order: native, ATSI, then only the Internal web variant. Anything
     * else falls to ExternalWebApplyAnimator, so a details type with no branch of its own gets the
     * external web animator.
     */
    fun createAnimator(
            activity: SCBottomSheetApplyActivity,
            applyTypeDetails: SCApplyTypeDetails
    ): ApplyAnimator = when (applyTypeDetails) {
        is SCNativeApplyTypeDetails -> NativeApplyAnimator(activity, applyButtonConfig, animationUtil)
        is SCAtsiApplyTypeDetails -> AtsiApplyAnimator(activity, applyButtonConfig, animationUtil)
        is SCWebApplyTypeDetails.Internal -> InternalWebApplyAnimator(activity, applyButtonConfig, animationUtil)
        else -> ExternalWebApplyAnimator(activity, applyButtonConfig, animationUtil)
    }

}
