/*
 * Sizes the listing toolbar from font metrics and, as the page scrolls, slides the job details
 * label, title and description so they collapse into it. setupToolbar must run before the first
 * onScrolled, because readOffsetsFromBundle derives maxTranslation from the heights it sets.
 * onScrolled stores the scroll and pulls positions from the listing fragment's extras until they
 * are usable. It then moves all three views relative to a shared translationStart.
 */
package listingscreen.toolbar

import android.graphics.Paint
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.listing2.ListingModel
import app.util3.combineDescription
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import kotlin.math.min
import kotlin.math.roundToInt
import listingscreen.resources.ResourceDimens
import listingscreen.resources.ResourceIds
import transition.findActivityViewLazy

abstract class ListingToolbarHelper(protected val activity: ListingActivity) {
    private var toolbarTopMargin = 0
    private var toolbarHeight = 0
    private var titleHeight = 0
    private var descriptionHeight = 0
    /**
     * Farthest distance the title and description move up: toolbarHeight - toolbarTopMargin, which
     * is titleHeight + descriptionHeight. Stays 0 until the offsets are read.
     */
    private var maxTranslation = 0

    // State for animation
    private var scrollY = 0
    /**
     * -1 means not yet read; isPositionsReady treats both -1 and 0 as unset.
     */
    private var titleTopY = -1
    private var descriptionTopY = -1
    private var offerHeaderHeight = 0

    private val toolbar: Toolbar by activity.findActivityViewLazy<Toolbar>(ResourceIds.toolbar)
    private val toolbarLabelsContainer: ViewGroup by activity.findActivityViewLazy<ViewGroup>(ResourceIds.toolbar_labels_container)
    private val jobDetailsLabel: LinearLayout by activity.findActivityViewLazy<LinearLayout>(
        ResourceIds.sc_activity_listing_action_bar_job_details_label
    )
    private val jobTitleView: TextView by activity.findActivityViewLazy<TextView>(ResourceIds.st_tv_listing_action_bar_job_title)
    private val jobDescriptionView: TextView by activity.findActivityViewLazy<TextView>(
        ResourceIds.st_tv_listing_action_bar_job_description
    )

    private fun isPositionsReady(): Boolean {
        return titleTopY != -1 && titleTopY != 0 && descriptionTopY != -1 && descriptionTopY != 0
    }

    /**
     * Runs on every scroll but returns early once the positions are ready. The current scroll is
     * added to the stored positions so they can be compared with later scroll values.
     */
    private fun readOffsetsFromBundle() {
        if (isPositionsReady()) return
        val extras = activity.getListingFragment()?.getExtras() ?: return
        with(extras) {
            titleTopY = getInt("titlePositionY", -1) + scrollY
            descriptionTopY = getInt("descriptionPositionY", -1) + scrollY
            offerHeaderHeight = getInt("offerHeaderComponentHeight", -1)
        }
        maxTranslation = toolbarHeight - toolbarTopMargin
    }

    /**
     * Updates description animation
     *
     * @param scrollY page scroll offset
     */
    private fun updateDescriptionAnimation(scrollY: Int, translationStart: Int) {
        // Alpha is 0 at scroll 0, 0.5 at threshold, and capped at 1 from twice the threshold on.
        // For example, header 100 and translationStart 300 give threshold 1000, so scroll 1500
        // gives alpha 0.75.
        val threshold = offerHeaderHeight + 3 * translationStart
        jobDescriptionView.alpha = min(.5f + .5f * (scrollY - threshold) / threshold, 1f)

        // Rises with the scroll until capped at maxTranslation. While the sum is negative, the
        // translation is positive and the text sits lower.
        val translation = -minOf(maxTranslation, toolbarHeight + scrollY - descriptionTopY + descriptionHeight)
        jobDescriptionView.translationY = translation.toFloat()
        jobDescriptionView.visibility = View.VISIBLE
    }

    /**
     * Updates title animation
     *
     * @param scrollY page scroll offset
     */
    private fun updateTitleAnimation(scrollY: Int) {
        // titleShift equals scroll - translationStart. With titleTopY 500, toolbarHeight 150,
        // window Y 50 and maxTranslation 100: scroll 0 gives +300 (below), scroll 350 gives -50,
        // and from scroll 500 on it stays at -100.
        val titleShift = scrollY + toolbarHeight + activity.getLocationInWindow()[1] - titleTopY
        val translation = -min(maxTranslation, titleShift)
        jobTitleView.translationY = translation.toFloat()
        jobTitleView.visibility = View.VISIBLE
    }

    /**
     * Updates jobDetailsLabel animation
     *
     * @param scrollY page scroll offset
     */
    private fun updateJobDetailsAnimation(scrollY: Int, translationStart: Int) {
        // The label stays put until the scroll passes translationStart, then follows it upward
        // with no cap.
        val translation = -maxOf(scrollY - translationStart, 0)
        jobDetailsLabel.translationY = translation.toFloat()
    }

    fun onScrolled(scroll: Int) {
        scrollY = scroll
        readOffsetsFromBundle()
        if (isPositionsReady()) {
            // Scroll value at which the title's top reaches the toolbar's bottom edge; all three
            // updates are measured from it.
            val translationStart = titleTopY - toolbarHeight - activity.getLocationInWindow()[1]
            updateJobDetailsAnimation(scroll, translationStart)
            updateTitleAnimation(scroll)
            updateDescriptionAnimation(scroll, translationStart)
        }
    }

    abstract fun prepareMenu(menu: Menu): Boolean

    fun setupToolbar() {
        toolbarTopMargin = activity.resources.getDimensionPixelSize(ResourceDimens.sc_listing_toolbar_top_margin)

        // Each line height spans the font's top-to-bottom metrics, so the toolbar fits one title
        // line plus its bottom margin and one description line.
        var metrics = jobTitleView.paint.fontMetrics
        titleHeight = (metrics.bottom - metrics.top + toolbar.titleMarginBottom).roundToInt()

        metrics = jobDescriptionView.paint.fontMetrics
        descriptionHeight = (metrics.bottom - metrics.top).roundToInt()

        toolbarHeight = toolbarTopMargin + titleHeight + descriptionHeight

        // The toolbar, its labels container and the job details label all get the same height.
        // layoutParams is reassigned so that each view picks up the change.
        with(toolbar.layoutParams) {
            height = toolbarHeight
            toolbar.layoutParams = this
        }
        with(toolbarLabelsContainer.layoutParams) {
            height = toolbarHeight
            toolbarLabelsContainer.layoutParams = this
        }
        with(jobDetailsLabel.layoutParams) {
            height = toolbarHeight
            jobDetailsLabel.layoutParams = this
        }

        with(activity) {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onNavigateUp() }
        }
    }

    fun bindListing(listing: ListingModel) {
        jobTitleView.text = listing.title
        jobDescriptionView.text = listing.location.combineDescription(listing.companyName)
    }
}
