/*
 * Terminal state whose only change is reporting that the screen should be dismissed.
 */
package com.stepstone.base.screen.search.fragment.state

class DismissSearchState : BaseSearchState() {

  override fun shouldDismiss(): Boolean {
    return true
  }
}
