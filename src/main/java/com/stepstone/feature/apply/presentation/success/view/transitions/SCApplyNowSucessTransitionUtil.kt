/*
 * Attaches the recommender fade-in transition to a success fragment, targeting only the
 * recommender text and list by resource id, and returns the same fragment so calls can be chained.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions

import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessRecommenderFragment
import com.stepstone.module.apply.ResourceIds
import javax.inject.Singleton

@ActivityScope
@Singleton
class SCApplyNowSucessTransitionUtil {

    fun setupEnterTransition(fragment: SCApplyNowSuccessRecommenderFragment): SCApplyNowSuccessRecommenderFragment {
        val transition = SCApplyNowSuccessRecommenderFadeInTransition().apply {
            addTarget(ResourceIds.sc_fragment_apply_now_recommender_text)
            addTarget(ResourceIds.sc_fragment_apply_now_recommender_recycler_view)
        }

        return fragment.apply {
            enterTransition = transition
            // With overlap disabled, the fragment's enter transition waits until the outgoing
            // fragment's exit transition has finished, so the recommender views fade in on a
            // settled screen.
            allowEnterTransitionOverlap = false
        }
    }
}
