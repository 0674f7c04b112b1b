/*
 * Drives the strength card screen. The strength card fragment and the error screen use one
 * container, and removeStrengthCardFragment clears whichever of them is present. The extended
 * persona opens as its own activity, and URLs open through a view intent.
 */
package com.stepstone.feature.goodco.presentation.navigation

import com.stepstone.base.common.activity.SCActivity
import ui.error.ErrorConfig
import ui.error.ErrorScreenFragment
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.base.util.scope.ActivityScope
import com.stepstone.feature.goodco.presentation.view.SCGoodCoExtendedPersonaActivity
import com.stepstone.feature.goodco.presentation.view.SCGoodCoStrengthCardFragment
import com.stepstone.feature.goodco.ViewIds
import com.stepstone.feature.goodco.domain.model.Model
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Navigator implementing navigation requirements for good.co strength card feature
 */
@ActivityScope
@InjectConstructor
@Singleton
class SCGoodCoStrengthCardNavigator(private val activity: SCActivity,
                                    private val fragmentUtil: SCFragmentUtil,
                                    private val intentUtil: SCIntentUtil) {

  /**
   * Opens [SCGoodCoStrengthCardFragment]
   */
  fun showStrengthCard(model: StrengthCardModel, reloaded: Boolean) {
    // reloaded is handed to the fragment factory unchanged, together with the model.
    fragmentUtil.replaceFragment(
      activity.supportFragmentManager,
      SCGoodCoStrengthCardFragment.newInstance(model, reloaded),
      ViewIds.sc_good_co_strength_card_fragment_container,
      false
    )
  }

  /**
   * Opens good.co extended persona view
   */
  fun openExtendedPersona(model: Model) {
    // Unlike the extended persona navigator, this starts a new activity rather than placing a
    // fragment here.
    activity.startActivity(SCGoodCoExtendedPersonaActivity.createIntent(activity, model))
  }

  /**
   * Shows error screen
   */
  fun showErrorScreen(errorConfig: ErrorConfig) {
    // Uses the same container as showStrengthCard, so the error screen and the card share one
    // slot.
    fragmentUtil.replaceFragment(
      activity.supportFragmentManager,
      ErrorScreenFragment.newInstance(errorConfig),
      ViewIds.sc_good_co_strength_card_fragment_container,
      false
    )
  }

  /**
   * Removes strength card fragment
   */
  fun removeStrengthCardFragment() {
    // Lookup is by container id, not by fragment type, so this also finds the error screen if that
    // is what the container holds.
    val strengthCardFragment = fragmentUtil.findFragment(activity.supportFragmentManager, ViewIds.sc_good_co_strength_card_fragment_container)
    // An empty container gives null, and the call then does nothing.
    strengthCardFragment?.let {
      fragmentUtil.removeFragment(activity.supportFragmentManager, it)
    }
  }

  /**
   * Opens url
   */
  fun openUrl(url: String) {
    // The URL is passed on as given, so callers supply an already normalized one.
    activity.startActivity(intentUtil.createViewIntentForUrl(url))
  }
}
