/*
 * Wraps a retry component so callers can show an offline error, toggle its visibility and forward
 * retry clicks.
 */
package retry2

import android.view.View
import app.resources.DrawableResources
import app.strings.StringIds
import com.stepstone.base.common.component.SCRetryComponent

class RetryView(private val retryComponent: SCRetryComponent) {

    /**
     * The retry button is hidden, so the offline state offers no retry button here.
     */
    fun showOfflineError() {
        retryComponent.hideRetryButton()
        retryComponent.showError(StringIds.listing_offline_error, DrawableResources.ic_result_list_no_internet_connection_72dp)
    }

    fun setRetryClickListener(onClickListener: View.OnClickListener) {
        // Passes the listener's onClick as a function reference to the component's debouncing
        // click setter.
        retryComponent.setOnRetryButtonDebouncingClickListener(onClickListener::onClick)
    }

    fun show() {
        retryComponent.visibility = View.VISIBLE
    }

    fun hide() {
        retryComponent.visibility = View.GONE
    }

}
