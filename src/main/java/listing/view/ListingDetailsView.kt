/*
 * Operations a listing details view offers: title, company and salary text, saved state, loading,
 * error, empty and retry states, finishing, and opening details.
 */
package listing.view

import app.base.BaseView
import app.listing2.UserInfoModel

interface ListingDetailsView : BaseView {
    fun showTitle(title: String)
    fun showCompany(company: String)
    fun showSalary(salary: String)
    fun setSaved(saved: Boolean)
    fun showLoading2()
    fun hideProgress2()
    fun finish()
    fun showError2()
    fun showEmpty()
    fun openDetails(offerDetails: UserInfoModel)
    fun showRetry()
}
