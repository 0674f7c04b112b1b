/*
 * Base for the search screen's states. It logs incoming activity results and returns false, so
 * they are reported as unhandled. shouldDismiss reports false unless a subclass overrides it.
 */
package com.stepstone.base.screen.search.fragment.state

import android.content.Intent
import com.stepstone.base.screen.search.fragment.SearchFragment
import app.log.Logger
import ui.statemachine.ActivityResultListener
import ui.statemachine.BaseErrorStatePresenter

abstract class BaseSearchState : BaseErrorStatePresenter<SearchFragment>(), ActivityResultListener {

  override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    Logger.debug("onActivityResult IGNORED")
    return false
  }

  open fun shouldDismiss(): Boolean {
    return false
  }
}
