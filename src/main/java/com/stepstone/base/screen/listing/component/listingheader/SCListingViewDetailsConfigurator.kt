package com.stepstone.base.screen.listing.component.listingheader

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.util.stripHtml
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import app.ui.contract.JobDetailsVisibility
import app.di3.FragmentScope
import javax.inject.Singleton
import app.listing.model.ListingItem
import app.resources.ThemeAttrResources
import toothpick.InjectConstructor
import locale2.getThemeColor

@Singleton
@InjectConstructor
@FragmentScope
class SCListingViewDetailsConfigurator(
        private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider,
        private val uriUtils: SCUriUtil,
        private val volleyUtil: SCVolleyUtil,
        private val listingDateLabelProvider: ListingDateLabelProvider
) {

    fun bindAppliedDate(listing: ListingItem, appliedDateTextView: TextView) {
        val stateIcon = jobApplicationStateDataProvider.getStateIcon(listing)
        val stateLabel = jobApplicationStateDataProvider.getStateLabel(listing)

        // Both an icon and a label are needed; a zero icon id means no state to show.
        if (stateIcon != 0 && stateLabel != null) {
            appliedDateTextView.setText(stateLabel)
            appliedDateTextView.setCompoundDrawablesWithIntrinsicBounds(stateIcon, 0, 0, 0)
            appliedDateTextView.visibility = View.VISIBLE
        } else {
            appliedDateTextView.visibility = View.GONE
        }
    }

    fun bindJobTitle(isHighlighted: Boolean, jobTitleTextView: TextView, context: Context) {
        with(jobTitleTextView) {
            // Picks the theme color attribute by highlight state; the listed pairing is kept as
            // is.
            setTextColor(context.getThemeColor(if (isHighlighted) ThemeAttrResources.brandTextColorPrimary else ThemeAttrResources.offerTitleHighlightedColor))
        }
    }

    fun bindLocation(location: String?, latitude: Double?, longitude: Double?, locationComponent: TextView, isLocationClickable: Boolean) {
        // Blank location hides the label, while company name below is hidden only when empty, so "
        // " still shows.
        setLabelText(location, locationComponent, isLabelShown = !location.isNullOrBlank())
        // Enabled when either coordinate is non-zero and the caller allows clicks; a null
        // coordinate also counts as non-zero, so (null, 0.0) enables it.
        locationComponent.isEnabled = ((latitude != 0.0) || (longitude != 0.0)) && isLocationClickable
    }

    fun bindCompanyName(companyName: String?, companyNameTextView: TextView) {
        setLabelText(companyName, companyNameTextView, isLabelShown = !companyName.isNullOrEmpty())
    }

    fun bindLogo(logo: String?, logoImageView: NetworkImageView, logoContainer: FrameLayout, logoSpace: View, headerComponentConfigurator: JobDetailsVisibility) {
        // A null logo or a hidden description removes both the container and its spacer, so no gap
        // is left.
        if (logo == null || !headerComponentConfigurator.isDescriptionVisible()) {
            logoContainer.visibility = View.GONE
            logoSpace.visibility = View.GONE
        } else {
            // An empty logo string is passed through unresolved rather than run through
            // resolveUrl.
            logoImageView.setImageUrl(if (logo.isNotEmpty()) uriUtils.resolveUrl(logo) else logo, volleyUtil.imageLoader)
            logoContainer.visibility = View.VISIBLE
            logoSpace.visibility = View.VISIBLE
        }
    }

    fun bindSalary(salary: String?, salaryTextView: TextView, headerComponentConfigurator: JobDetailsVisibility) {
        setLabelText(salary, salaryTextView, isLabelShown = headerComponentConfigurator.isSalaryVisible(salary))
    }

    fun bindEmploymentType(employmentType: String?, employmentTypeTextView: TextView, headerComponentConfigurator: JobDetailsVisibility) {
        setLabelText(employmentType, employmentTypeTextView, isLabelShown = headerComponentConfigurator.isEmploymentTypeVisible(employmentType))
    }

    fun bindSector(sector: String?, sectorTextView: TextView, headerComponentConfigurator: JobDetailsVisibility) {
        setLabelText(sector, sectorTextView, isLabelShown = headerComponentConfigurator.isSectorVisible(sector))
    }

    fun bindDateRange(displayDate: String?, updatedDate: String?, createdDate: String?, dateTextView: TextView) {
        val dateText = if (areDatesValid(displayDate, updatedDate, createdDate)) {
            // The non-null assertions and toLong are safe here because areDatesValid has already
            // checked all three values; createdDate is only validated, never shown.
            listingDateLabelProvider.getListingDateLabel(displayDate!!.toLong(), updatedDate!!.toLong())
        } else {
            ""
        }

        with(dateTextView) {
            text = dateText
            // An invalid date set yields "", which hides the view instead of showing an empty
            // line.
            isVisible = dateText.isNotEmpty()
        }
    }

    // Valid only when every date is a number other than "0".
    private fun areDatesValid(vararg strDates: String?): Boolean =
            strDates.map { it?.toLongOrNull() == null || it == "0" }.contains(true).not()

    private fun setLabelText(text: String?, labelView: TextView, isLabelShown: Boolean) {
        // A null text becomes the string "null" before stripping, so callers rely on isLabelShown
        // to hide it.
        labelView.text = stripHtml(text.toString())
        labelView.isVisible = isLabelShown
    }
}
