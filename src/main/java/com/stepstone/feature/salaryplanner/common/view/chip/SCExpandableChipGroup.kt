/*
 * Shows a group of skill chips that can be collapsed to a short list or expanded to all chips,
 * with a text toggle that switches between the two. The current mode lives in a BehaviorSubject;
 * while the view is attached, a subscription lays the chips out for every emitted mode, and
 * because a BehaviorSubject replays its latest value, attaching lays them out at once.
 * setSelectedSkills stores the selection, updates the toggle's visibility and re-emits the mode.
 * Clicks on the toggle swap its label and push the mode returned by next().
 */
package com.stepstone.feature.salaryplanner.common.view.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.core.view.children
import com.stepstone.base.util.view.ViewUtils
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.mapper.chip.ChipSkillMapper
import com.stepstone.feature.salaryplanner.ui.experience.form.model.Skill
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Number of unselected chips that stay visible in collapsed mode.
 */
private const val FIRST_VISIBLE_CHIPS_COUNT = 8

class SCExpandableChipGroup(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Starts with a value, so value is never null and the !! reads in this class hold.
     */
    private val stateSubject: BehaviorSubject<ExpandableState> = BehaviorSubject
        .createDefault(ExpandableState.Collapsed)
    private var subscription: Disposable? = null
    private var selectedSkills: List<Skill> = emptyList()
    /**
     * Created lazily on the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        // The layout is attached to this view, so the ids looked up later resolve inside it.
        LayoutInflater.from(context).inflate(LayoutIds.sc_layout_expandable_chip_group, this, true)
        orientation = VERTICAL

        (findCachedView(ResourceIds.expandableText) as TextView).setOnClickListener(this)
    }

    fun setSelectedSkills(selectedSkills: List<Skill>) {
        this.selectedSkills = selectedSkills

        val expandText = findCachedView(ResourceIds.expandableText) as TextView
        expandText.visibility = getExpandableTextVisibility()

        // re-emit the current state so the chips are laid out again for the new selection
        stateSubject.onNext(stateSubject.value!!)
    }

    // looks up child views by id once and keeps them for later calls
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // getOrPut also recomputes when the stored value is null, so an id that was not found is
        // looked up again on the next call.
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Disposed in onDetachedFromWindow. Emissions while detached only update the subject's
        // value, and that value is applied on the next attach.
        subscription = stateSubject
            .run {
                subscribe { state ->
                    when (state) {
                        ExpandableState.Collapsed -> collapseChips(selectedSkills)
                        ExpandableState.Expanded -> expandChips()
                    }
                }
            }
    }

    override fun onClick(v: View?) {
        toggleExpandText()
        stateSubject.onNext(getNextState())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.dispose()
    }

    private fun getExpandableTextVisibility(): Int {
        val chipGroup = findCachedView(ResourceIds.expandableChipGroup) as ChipGroup
        // Hides the toggle when allChipsVisible holds, since it would then have nothing to reveal.
        return if (allChipsVisible(chipGroup.children.toList())) GONE else VISIBLE
    }

    private fun allChipsVisible(children: List<View>): Boolean {
        // For example, with 10 chips and 2 selected skills, 2 >= 10 - 8 holds and the toggle is
        // hidden. With 12 chips and 2 selected skills, 2 >= 4 fails and the toggle is shown. An
        // empty group also counts as fully visible.
        return selectedSkills.size >= children.size - FIRST_VISIBLE_CHIPS_COUNT || children.isEmpty()
    }

    private fun collapseChips(skillsList: List<Skill>) {
        val chipGroup = findCachedView(ResourceIds.expandableChipGroup) as ChipGroup
        val chips = chipGroup.children.map { it as Chip }.toList()
        // Selected chips are never dropped. Of the unselected chips, the first eight in layout
        // order are kept and the rest are hidden. Matching uses Skill equality on the value that
        // ChipSkillMapper returns. Example: 12 chips with 3 selected leaves 9 unselected, so only
        // the last unselected chip is hidden.
        val chipsToDrop = chips.filter { !skillsList.contains(ChipSkillMapper.toSkill(it)) }
                .drop(FIRST_VISIBLE_CHIPS_COUNT)
        val chipsToKeep = chips - chipsToDrop

        chipsToDrop.forEach { ViewUtils.hide(it) }
        chipsToKeep.forEach { ViewUtils.show(it) }
    }

    private fun expandChips() {
        val chipGroup = findCachedView(ResourceIds.expandableChipGroup) as ChipGroup

        // Expanded mode shows every chip, so chips hidden while collapsed come back.
        chipGroup
            .children
            .map { it as Chip }
            .forEach { ViewUtils.show(it) }
    }

    private fun toggleExpandText() {
        val expandTextView = findCachedView(ResourceIds.expandableText) as TextView
        // The label decides the direction: it flips to the "less" text only when it currently
        // reads the "more" text, and otherwise goes back to "more".
        expandTextView.text = if (expandTextView.text == resources.getString(SalaryPlannerStringIds.survey_badges_show_more)) {
            resources.getString(SalaryPlannerStringIds.survey_badges_show_less)
        } else {
            resources.getString(SalaryPlannerStringIds.survey_badges_show_more)
        }
    }

    private fun getNextState(): ExpandableState = stateSubject.value!!.next()
}
