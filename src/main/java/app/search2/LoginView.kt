/*
 * View contract for login and job results. It shows results, suggestions and jobs, and toggles
 * loaders and the button. It also routes to login, registration, password recovery and home.
 */
package app.search2

import app.base.BaseView
import app.listing2.ListingModel
import app.listing2.OfferModel
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

interface LoginView : BaseView {

    fun showResults(results: List<OfferModel>, query: String)
    fun showSuggestions(options: List<OfferModel>, query: String)
    fun showOption(option: ListingModel, wasItKeyboardAction: Boolean)
    fun setAutoLogin(autoLogin: Boolean)
    fun showLoader()
    /**
     * requestCode identifies the returning login result.
     */
    fun startLoginFlow(entryPoint: SCLoginFlowEntryPoint, requestCode: Int)
    fun onLoginCancelled()
    fun onLoginSuccess()
    fun navigateToHome()
    fun setButtonEnabled(enabled: Boolean)
    fun hideLoader()
    fun openForgotPassword()
    fun showRegistration()
    /**
     * Unlike showResults and showSuggestions, the query here may be null.
     */
    fun showJobs(jobs: List<OfferModel>, query: String?)
    fun showErrorCode(errCode: Int)
}
