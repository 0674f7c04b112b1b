/*
 * Fills the predicted-salary section of a listing. bind checks the PREDICTED_SALARY_ENABLED flag:
 * with it on, the check-salary click and subheader are set and the section is shown. The salary
 * range, period and brand line are filled only for logged-in users. With the flag off, bind
 * changes nothing, so hiding is left to hideViews.
 */
package predictedsalary

import android.view.View
import android.widget.TextView
import app.brand.BrandSettings
import app.contract.FeatureFlags
import app.experiments.FeatureFlag
import app.listing.ids.ListingViewIds
import app.listing2.SalaryDetailsModel
import app.listing2.SalaryPeriod
import app.listing2.SalaryType
import app.resources.CurrencySymbols
import app.strings.StringIds
import com.stepstone.base.util.convertToLocaleDecimalFormat
import java.util.Locale
import kotlin.math.roundToInt
import listeners2.CheckSalaryClickListener

class PredictedSalaryViewHolder(
    predictedSalaryComponent: PredictedSalaryComponent,
    private val featureResolver: FeatureFlags,
    private val applicationApkRelatedNamingProvider: BrandSettings
) {

    private val detailsContainer = predictedSalaryComponent.predictedSalaryDetails
    private val titleView = predictedSalaryComponent.predictedSalaryTitle
    /**
     * Child views are resolved once from the details container when the holder is built, so that
     * layout must already contain these ids.
     */
    private val estimateView = detailsContainer.findViewById<TextView>(ListingViewIds.predicted_salary_estimate)
    private val byBrandView = detailsContainer.findViewById<TextView>(ListingViewIds.predicted_salary_by_brand)
    private val checkSalaryView = detailsContainer.findViewById<View>(ListingViewIds.predicted_salary_check_salary)
    private val salaryValueView = detailsContainer.findViewById<TextView>(ListingViewIds.predicted_salary_value)
    private val salaryValueSubtitleView = detailsContainer.findViewById<TextView>(ListingViewIds.predicted_salary_value_subtitle)

    /**
     * Rounds to the nearest whole number, halves upward, before formatting with the default
     * locale, so 1234.5 becomes 1235; roundToInt throws on NaN.
     */
    private fun formatCount(count: Double): String = convertToLocaleDecimalFormat(Locale.getDefault(), count.roundToInt())

    private fun isExactType(type: SalaryType) = type == SalaryType.EXACT

    private fun getBrandSubheader(): String {
        val ctx = detailsContainer.context
        val format = ctx.getString(StringIds.listing_salary_section_subheader_by_brand)
        // The brand name fills the format's placeholder, and String.format uses the default
        // locale.
        return String.format(format, applicationApkRelatedNamingProvider.brandName)
    }

    private fun getSubheaderText(type: SalaryType): String {
        // when must cover every SalaryType value, so a new type needs a branch here.
        return when (type) {
            SalaryType.PREDICTED -> detailsContainer.context.getString(StringIds.listing_salary_section_subheader_prediction)
            SalaryType.EXACT -> detailsContainer.context.getString(StringIds.listing_salary_section_subheader_amount)
        }
    }

    private fun getPeriodLabel(period: SalaryPeriod): String {
        val context = detailsContainer.context
        return when (period) {
            SalaryPeriod.YEARLY -> context.getString(StringIds.listing_predicted_salary_annual)
            SalaryPeriod.MONTHLY -> context.getString(StringIds.listing_predicted_salary_monthly)
            SalaryPeriod.WEEKLY -> context.getString(StringIds.listing_predicted_salary_weekly)
            SalaryPeriod.DAILY -> context.getString(StringIds.listing_predicted_salary_daily)
            SalaryPeriod.HOURLY -> context.getString(StringIds.listing_predicted_salary_hourly)
        }
    }

    private fun formatSalaryRange(salaryDetails: SalaryDetailsModel): String {
        val currency = CurrencySymbols.getCurrencySymbol(salaryDetails.currency)
        // With symbol S, min 1999.6 and max 3000.2 this gives "S " followed by the formatted 2000,
        // " - " and the formatted 3000.
        return "$currency ${formatCount(salaryDetails.min)} - ${formatCount(salaryDetails.max)}"
    }

    private fun isPredictedSalaryEnabled(): Boolean = featureResolver.isEnabled(FeatureFlag.PREDICTED_SALARY_ENABLED)

    private fun showViews() {
        detailsContainer.visibility = View.VISIBLE
        titleView.visibility = View.VISIBLE
    }

    private fun onCheckSalaryClicked(listener: CheckSalaryClickListener, view: View) {
        listener.onCheckSalaryClick()
    }

    fun hideViews() {
        detailsContainer.visibility = View.GONE
        titleView.visibility = View.GONE
    }

    /**
     * True only when the flag is on and the user is logged in; bind uses it to decide whether the
     * range is filled.
     */
    fun shouldShowSalary(userLoggedIn: Boolean): Boolean {
         return isPredictedSalaryEnabled() && userLoggedIn
    }

    fun bind(salaryDetails: SalaryDetailsModel, userLoggedIn: Boolean, onCheckSalaryClickListener: CheckSalaryClickListener) {
        // This runs for logged-out users too, who then see the shown section with the check-salary
        // action and no salary range.
        if (featureResolver.isEnabled(FeatureFlag.PREDICTED_SALARY_ENABLED)) {
            this.checkSalaryView?.setOnClickListener(View.OnClickListener { onCheckSalaryClicked(onCheckSalaryClickListener, it) })
            this.estimateView?.text = getSubheaderText(salaryDetails.type)
        }
        if (shouldShowSalary(userLoggedIn)) {
            // For logged-in users this runs after the click wiring and hides the check-salary
            // view, so only the range is visible.
            bindSalaryDetails(salaryDetails)
        }
        // bind never hides the section; with the flag off it leaves visibility as it was.
        if (isPredictedSalaryEnabled()) {
            showViews()
        }
    }

    fun bindSalaryDetails(salaryDetailsModel: SalaryDetailsModel) {
        // Callable directly, skipping the flag and login checks, and it does not call showViews.
        this.checkSalaryView.visibility = View.GONE

        this.estimateView?.text = getSubheaderText(salaryDetailsModel.type)
        this.byBrandView?.text = getBrandSubheader()
        // INVISIBLE rather than GONE keeps the brand line's space for exact salaries, so the
        // layout does not shift between types.
        this.byBrandView?.visibility = if (isExactType(salaryDetailsModel.type)) View.INVISIBLE else View.VISIBLE

        this.salaryValueView.text = formatSalaryRange(salaryDetailsModel)
        this.salaryValueView.visibility = View.VISIBLE

        this.salaryValueSubtitleView.text = getPeriodLabel(salaryDetailsModel.period)
        this.salaryValueSubtitleView.visibility = View.VISIBLE


    }
}
