/*
 * Renders the collapsible header row of a filter section, with a title, an optional subtitle and
 * an expand indicator. setExpanded switches the indicator, row height, selected state and padding
 * between two states, using paddings read once in init from the two card drawables. setSubtitle
 * first starts a delayed transition on the header container when the row is expanded and then
 * changes the subtitle, so that change is animated. Child views are looked up lazily on first use.
 */
package filters

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.stepstone.feature.filters.presentation.view.SCExpandableItemIndicator
import filterui.R
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

class FilterSectionViewHolder(itemView: View)
    : AbstractExpandableItemViewHolder(itemView) {

    private val titleView by lazy { itemView.findViewById<TextView>(R.id.item_filter_section_title) }
    private val subtitleView by lazy { itemView.findViewById<TextView>(R.id.item_filter_section_subtitle) }
    private val indicatorView by lazy { itemView.findViewById<SCExpandableItemIndicator>(R.id.item_filter_section_indicator) }
    private val headerContainer by lazy { itemView.findViewById<ViewGroup>(R.id.item_filter_section_header_container) }

    // Paddings of the expanded and collapsed card backgrounds
    private val expandedPadding = Rect()
    private val collapsedPadding = Rect()

    /**
     * Platform short animation time, shared by every fade and bounds change in animateHeader.
     */
    private val animDuration by lazy {
        itemView.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    /**
     * If a drawable can't be loaded, its Rect keeps its zero insets, so that state gets no
     * padding.
     */
    init {
        val expandedDrawable: Drawable? = ResourcesCompat.getDrawable(itemView.resources, app.resources.R.drawable.sc_card_item_title, null)
        val collapsedDrawable: Drawable? = ResourcesCompat.getDrawable(itemView.resources, app.resources.R.drawable.sc_card_item_collapsed, null)

        expandedDrawable?.getPadding(expandedPadding)
        collapsedDrawable?.getPadding(collapsedPadding)
    }

    /**
     * Reads the text currently shown, which may be stale while the subtitle view is hidden.
     */
    val subtitle: CharSequence
        get() = subtitleView.text

    /**
     * The indicator animates only when animate is true; height, padding and selection always
     * change at once.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean) {
        indicatorView.setExpanded(expanded, animate)
        applyExpandedState(expanded)
    }

    private fun applyExpandedState(expanded: Boolean) {
        // Reassigning layoutParams, not only changing height, makes the view lay itself out again;
        // the params must already exist, as they do after create inflates against a parent.
        itemView.layoutParams = itemView.layoutParams.apply {
            if (expanded) {
                height = itemView.resources.getDimensionPixelOffset(app.resources.R.dimen.sc_filter_item_section_expanded_height)
            } else {
                height = itemView.resources.getDimensionPixelOffset(app.resources.R.dimen.sc_filter_item_section_collapsed_height)
            }
        }

        // isSelected lets state-dependent resources follow the expanded state, and padding is set
        // by hand to match the chosen card drawable's insets.
        val padding = if (expanded) expandedPadding else collapsedPadding
        itemView.isSelected = expanded
        itemView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /**
     * The transition has to start before the visibility change so it can capture the old layout as
     * its starting point.
     */
    fun setSubtitle(subtitle: CharSequence, expanded: Boolean) {
        animateHeader(expanded, subtitle.isEmpty())
        if (subtitle.isEmpty()) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.text = subtitle
            subtitleView.visibility = View.VISIBLE
        }
    }

    /**
     * Collapsed rows change at once. Removing a subtitle fades it out while the bounds shrink at
     * the same time; showing one resizes the header first and then fades the text in, one after
     * the other.
     */
    private fun animateHeader(expanded: Boolean, isEmptySubtitle: Boolean) {
        if (expanded) {
            val transitionSet = TransitionSet()
            if (isEmptySubtitle) {
                val fadeOut = Fade(Fade.OUT).setDuration(animDuration).addTarget(subtitleView)
                val changeBounds = ChangeBounds().setDuration(animDuration)
                transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER)
                        .addTransition(fadeOut).addTransition(changeBounds)
            } else {
                val changeBounds = ChangeBounds().setDuration(animDuration)
                val fadeIn = Fade(Fade.IN).setDuration(animDuration).addTarget(subtitleView)
                transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                        .addTransition(changeBounds).addTransition(fadeIn)
            }
            // Animates the next layout change inside headerContainer only, leaving the rest of the
            // list alone.
            TransitionManager.beginDelayedTransition(headerContainer, transitionSet)
        }
    }

    companion object {
        /**
         * Inflating with the parent but without attaching gives the view its parent's layout
         * params, which applyExpandedState relies on; the RecyclerView adds the view itself.
         */
        fun create(parentView: ViewGroup): FilterSectionViewHolder =
                LayoutInflater.from(parentView.context)
                        .inflate(R.layout.item_filter_section, parentView, false)
                        .let(::FilterSectionViewHolder)
    }
}
