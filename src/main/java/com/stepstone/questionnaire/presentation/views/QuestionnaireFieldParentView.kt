/*
 * Base layout for questionnaire fields. The code-only constructor gives it full-width,
 * wrap-content margin params with equal side margins; the XML constructors leave layout params to
 * the inflating parent.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.resources.Dimens

open class QuestionnaireFieldParentView : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        // getDimension returns pixels as a float, and toInt truncates, so 16.5 becomes 16.
        val margin = resources.getDimension(Dimens.sc_space_screen_content_default).toInt()
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = margin
            rightMargin = margin
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
