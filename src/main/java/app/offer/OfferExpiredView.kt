/*
 * Wraps a label that show makes visible. Nothing here hides it again.
 */
package app.offer

import android.view.View
import android.widget.TextView

class OfferExpiredView(private val offerExpiredLabel: TextView) {

  fun show() {
    offerExpiredLabel.visibility = View.VISIBLE
  }
}
