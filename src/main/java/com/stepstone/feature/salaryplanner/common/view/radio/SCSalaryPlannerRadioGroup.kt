/*
 * Builds a vertical list of answer radio buttons inside an inflated layout, and tracks which
 * answer is checked and whether the error text is visible. Each button is found again through its
 * tag, which is the answer's AnswerId: findRadioButton looks buttons up by that tag and
 * getCheckedRadioButtonId reads it back. Child views are reached through findCachedView, which
 * keeps found views in a lazily created map. checkAnswer only selects when nothing is already
 * checked, and clearAnswer undoes that.
 */
package com.stepstone.feature.salaryplanner.common.view.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.stepstone.feature.salaryplanner.LayoutIds
import com.stepstone.feature.salaryplanner.ResourceIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStyles
import com.stepstone.feature.salaryplanner.ui.model.SCSalaryPlannerAnswer
import answerapi.AnswerId
import com.stepstone.feature.salaryplanner.ui.view.binding.AnswerBinder

class SCSalaryPlannerRadioGroup(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Lazily created map from view id to the found view, filled only by findCachedView.
     */
    private var cachedViews: HashMap<Int, View?>? = null

    /**
     * The layout is inflated and attached to this view, so its child ids can be found from here.
     */
    init {
        LayoutInflater
                .from(getContext())
                .inflate(LayoutIds.sc_layout_radio_group, this, true)
        setOrientation(LinearLayout.VERTICAL)
    }

    private fun hasCheckedAnswer(): Boolean {
        val radioGroup = findCachedView(ResourceIds.radioGroup) as RadioGroup
        return radioGroup.checkedRadioButtonId != View.NO_ID
    }

    /**
     * When nothing is checked the id is View.NO_ID, findViewById finds no view and the result is
     * null.
     */
    private fun getCheckedRadioButton(): SCSalaryPlannerRadioButton? {
        val radioGroup = findCachedView(ResourceIds.radioGroup) as RadioGroup
        return radioGroup.findViewById((findCachedView(ResourceIds.radioGroup) as RadioGroup).checkedRadioButtonId)
    }

    /**
     * The theme overlay wrapper gives each new button its styling, and bind must run before the
     * button is added so its tag can be matched later.
     */
    fun addAnswer(answer: SCSalaryPlannerAnswer) = with(ContextThemeWrapper(context, SalaryPlannerStyles.StepstoneCore_ThemeOverlay_SecondaryToPrimary)) {
        val button = SCSalaryPlannerRadioButton(this)
        button.bind(answer)
        (findCachedView(ResourceIds.radioGroup) as RadioGroup).addView(button)
    }

    /**
     * Ids with no matching button are ignored without an error.
     */
    fun updateAnswer(answer: SCSalaryPlannerAnswer) {
        val button = findRadioButton(answer.id)
        if (button != null) {
            AnswerBinder.bindState(button, answer.state)
        }
    }

    fun isEmpty(): Boolean = (findCachedView(ResourceIds.radioGroup) as RadioGroup).childCount == 0

    fun showError() {
        (findCachedView(ResourceIds.radioGroupError) as TextView)
                .setVisibility(View.VISIBLE)
    }

    /**
     * Reads back the AnswerId tag; returns null when no button is checked.
     */
    fun getCheckedRadioButtonId(): AnswerId? = getCheckedRadioButton()?.getTag() as AnswerId?

    fun hideError() {
        (findCachedView(ResourceIds.radioGroupError) as TextView)
                .setVisibility(View.GONE)
    }

    /**
     * An existing selection is never replaced, so repeated calls keep the first check. With
     * animate false, jumping drawables skips the check animation.
     */
    fun checkAnswer(answerId: AnswerId, animate: Boolean) {
        if (!hasCheckedAnswer()) {
            val button = findRadioButton(answerId)
            if (button != null) {
                (findCachedView(ResourceIds.radioGroup) as RadioGroup).check(button.id)
                if (!animate) {
                    button.jumpDrawablesToCurrentState()
                }
            }
        }
    }

    /**
     * Only acts when something is checked; the jump stops a running uncheck animation.
     */
    fun clearAnswer() {
        if (hasCheckedAnswer()) {
            (findCachedView(ResourceIds.radioGroup) as RadioGroup).clearCheck()
            (findCachedView(ResourceIds.radioGroup) as RadioGroup).jumpDrawablesToCurrentState()
        }
    }

    private fun findRadioButton(answerId: AnswerId): SCSalaryPlannerRadioButton? =
            (findCachedView(ResourceIds.radioGroup) as RadioGroup).findViewWithTag(answerId)

    /**
     * Finds a view by id like findViewById, using a hashmap to cache results
     */
    fun findCachedView(id: Int): View? {
        // check we have a cached view hashmap
        if (cachedViews == null) {
            cachedViews = HashMap()
        }

        // retrieve cached view, looking it up if it is not cached yet
        var view: View? = cachedViews!![id]
        // A missing view is stored as null, which reads back as a miss, so its lookup is retried
        // on every call.
        if (view == null) {
            view = findViewById<View>(id)

            // save the found view in the cache
            cachedViews!!.put(id, view)
        }

        return view
    }
}
