package talent.nav

import android.app.Activity
import android.net.Uri
import app.base.BaseView
import profile.menu.ProfileMenuItem

/**
 * Contract the talent navigation presenter drives. Besides the list of job ads it exposes loading,
 * progress, error, dialog and keyboard hooks and a raw Activity through requireHostActivity.
 */
interface TalentView : BaseView {
    /**
     * Show progress on the screen
     */
    fun showLoading()

    /**
     * Close current view
     */
    fun finishView()

    /**
     * Show empty view on the screen
     */
    fun showEmptyState()

    /**
     * Clear view input
     */
    fun clearInput()

    /**
     * Navigate back to previous screen
     */
    fun navigateBack()

    /**
     * Show snackbar on the screen
     */
    fun showSnackbar()

    /**
     * Show error on the screen
     */
    fun showError()

    /**
     * Show success UI component on the screen
     */
    fun showSuccess()

    /**
     * Scroll view to top
     */
    fun scrollToTop()

    /**
     * Show progress on the screen
     */
    fun showProgress()

    /**
     * Hide progress from the screen
     */
    fun hideProgress()

    /**
     * Show confirm dialog
     */
    fun showDialog(optionalRequestCode: Int?)

    /**
     * Show data on the screen
     */
    fun showJobAds(items: List<ProfileMenuItem>)

    /**
     * Show confirmation dialog on the screen
     */
    fun showConfirmation()

    /**
     * Hide keyboard from the screen
     */
    fun hideKeyboard()

    /**
     * Refresh current screen
     */
    fun refreshList()

    /**
     * Offers the user a way to repeat the action that failed.
     */
    fun showRetry()

    /**
     * Show rationale dialog
     */
    fun showPermissionRationale()

    /**
     * Gets activity
     * @return the activity instance
     */
    fun requireHostActivity(): Activity

    /**
     * Open file
     * @param uri of the file that need open
     */
    fun openFile(uri: Uri)

}
