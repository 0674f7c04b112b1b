/*
 * Navigation for the extended persona screen. It either puts the persona fragment built from a
 * Model into its container in the current activity, or opens a URL through a view intent built by
 * SCIntentUtil.
 */
package com.stepstone.feature.goodco.presentation.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.goodco.presentation.view.SCGoodCoExtendedPersonaFragment
import com.stepstone.feature.goodco.ViewIds
import com.stepstone.feature.goodco.domain.model.Model
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Navigator implementing navigation requirements for good.co extended persona feature
 */
@ActivityScope
@InjectConstructor
@Singleton
class SCGoodCoExtendedPersonaNavigator(private val activity: SCActivity,
                                       private val fragmentUtil: SCFragmentUtil,
                                       private val intentUtil: SCIntentUtil) {

  /**
   * Opens [SCGoodCoExtendedPersonaFragment]
   */
  fun openExtendedPersona(model: Model) {
    // The fragment goes into sc_good_co_extended_persona_fragment_container, so the hosting
    // activity's layout must contain that id.
    fragmentUtil.replaceFragment(
        activity.supportFragmentManager,
      SCGoodCoExtendedPersonaFragment.create(model),
        ViewIds.sc_good_co_extended_persona_fragment_container,
      false
    )
  }

  /**
   * Opens url
   */
  fun openUrl(url: String) {
    // The URL goes to SCIntentUtil exactly as given. Any normalizing is the caller's job, as
    // SCGetGoodCoStrengthCardUseCase does for the strength card URL.
    activity.startActivity(intentUtil.createViewIntentForUrl(url))
  }
}
