/*
 * Fills the options list with ProfileMenuItem entries, and all of them use the one
 * OptionsViewHolder layout. Binding sets the label, the tinted icon, the top margin, the position
 * and the payload on each row. The label of an item that requires logout also gets the current
 * user's email. The user provider is injected into the activity scope in init, before any binding
 * takes place.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.app.Activity
import android.view.ViewGroup
import app.di3.ScopeManager
import app.drawable.tintDrawableByAttr
import resources.R.dimen as ResourcesDimens
import resources.R.attr as ThemeAttrResources
import com.stepstone.base.common.adapter.BaseListAdapter
import com.stepstone.base.util.SCUserProvider
import profile.menu.ProfileMenuItem
import view.listener.OnItemClickListener
import javax.inject.Inject

class SCOptionsRecyclerViewAdapter(
    private val activity: Activity,
    private val optionsItemOnClickListener: OnItemClickListener
) : BaseListAdapter<ProfileMenuItem, OptionsViewHolder>(arrayListOf()) {

    /**
     * Filled in by ScopeManager in init and read only in onBindViewHolder, so it is ready before
     * the first bind.
     */
    @Inject
    lateinit var userProvider: SCUserProvider

    init {
        ScopeManager.injectIntoActivityScope(this, activity)
    }

    // Top margin in pixels: a segment gap when the item starts a new group
    private fun getSegmentTopMargin(optionsTypes: List<ProfileMenuItem>, position: Int): Int {
        // For example, with groups [0, 0, 1], position 2 starts a segment because 1 > 0, but
        // position 1 does not. Position 0 never gets the gap, and a drop in group gives no gap
        // either.
        val isSegmentHeader = position != 0 && optionsTypes[position].group > optionsTypes[position - 1].group
        return activity.resources.getDimensionPixelOffset(if (isSegmentHeader) ResourcesDimens.sc_space_outer_segment_vertical else ResourcesDimens.sc_space_none)
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        val optionItem = getItem(position)

        // These items show the title followed by the user's email in parentheses, for example
        // "Title (email)".
        if (optionItem.requiresLogout) {
            val user = userProvider.user
            val userEmail = user?.email
            holder.setLabel(activity.getString(optionItem.titleRes) + String.format(" (%s)", userEmail))
        } else {
            val string = activity.getString(optionItem.titleRes)
            holder.setLabel(string)
        }

        // setIcon is called only when tinting gives back a drawable.
        activity.tintDrawableByAttr(optionItem.iconRes, ThemeAttrResources.brandDefaultIconColor, true)?.let(holder::setIcon)

        // Setting the margin on every bind keeps a recycled row from holding on to the gap from an
        // earlier item.
        holder.setTopMargin(getSegmentTopMargin(getItems(), position))
        holder.setPosition(position)
        holder.bindData(optionItem.payload)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        return OptionsViewHolder.create(parent, optionsItemOnClickListener)
    }

    /**
     * The view type is the item's enum ordinal, but onCreateViewHolder ignores it and builds the
     * same holder for every type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).ordinal

}
