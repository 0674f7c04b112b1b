/*
 * Swaps error screens into the questionnaire activity's fragment container. It uses the activity's
 * support fragment manager through SCFragmentUtil. The generic error config is used for server
 * failures and the no-internet config for lost connections. The caller makes that container
 * visible first.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator

import com.stepstone.base.IdResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import ui.error.ErrorConfig.NoInternetError as NoConnectionErrorScreenArgs
import ui.error.ErrorConfig.GenericError as ServerErrorScreenArgs
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.base.util.scope.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCQuestionnaireNavigator constructor(
        private val activity: SCActivity,
        private val fragmentUtil: SCFragmentUtil
) {

    /**
     * Uses a default GenericError config, which replaces whatever the container currently holds.
     */
    fun showServerErrorScreen() {
        val fm = activity.supportFragmentManager
        fragmentUtil.replaceFragment(
                fm,
                SCCommonErrorScreenFragment.newInstance(ServerErrorScreenArgs()),
                IdResources.sc_activity_questionnaire_fragment_container,
                false
        )
    }

    /**
     * Same replacement as the server case, with a default NoInternetError config.
     */
    fun showNoConnectionErrorScreen() {
        val fm = activity.supportFragmentManager
        fragmentUtil.replaceFragment(
                fm,
                SCCommonErrorScreenFragment.newInstance(NoConnectionErrorScreenArgs()),
                IdResources.sc_activity_questionnaire_fragment_container,
                false
        )
    }
}
