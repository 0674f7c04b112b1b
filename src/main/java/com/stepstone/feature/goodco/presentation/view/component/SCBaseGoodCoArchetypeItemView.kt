/*
 * Base card view for a single archetype item. The constructor injects dependencies, inflates a
 * shared layout into this view, binds its six text views and applies card styling and margins.
 * Subclasses supply the rendering. bindModel stores the model first and then runs renderFields,
 * renderContent and renderExtras in that order, so every hook can read model. setFieldText shows a
 * field as a bold label followed by its value, and only when the value has text.
 */
package com.stepstone.feature.goodco.presentation.view.component

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.Model

abstract class SCBaseGoodCoArchetypeItemView : LinearLayout {

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_item_description)
    internal lateinit var description: TextView

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_item_field_1)
    internal lateinit var field1: TextView

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_item_field_2)
    internal lateinit var field2: TextView

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_item_field_3)
    internal lateinit var field3: TextView

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_item_field_4)
    internal lateinit var field4: TextView

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_item_title)
    internal lateinit var title: TextView

    /**
     * Set only by bindModel, before any render hook runs.
     */
    protected lateinit var model: Model

    private val inflater: LayoutInflater get() = LayoutInflater.from(getContext())

    private val layoutIdRes: Int get() = R.layout.sc_component_good_co_archetype_item_view

    abstract fun renderFields()

    abstract fun renderContent()

    open fun renderExtras() {}

    private fun renderAll() {
        renderFields()
        renderContent()
        renderExtras()
    }

    fun bindModel(model: Model) {
        this.model = model
        renderAll()
    }

    /**
     * Null or blank text leaves the field untouched, including whatever visibility and text it
     * already had.
     */
    protected fun setFieldText(field: TextView, titleRes: Int, text: String?) {
        if (text == null || text.isBlank()) {
            return
        }
        val fieldTitle = resources.getString(titleRes)
        field.text = buildBoldLabel(fieldTitle, text)
        field.visibility = VISIBLE
    }

    /**
     * Example: label "Role:" with value "Lead" yields "Role: Lead" with bold on indices 0 to 5,
     * covering only the label. Exclusive flags keep the bold from spreading to text inserted at
     * either edge.
     */
    private fun buildBoldLabel(field: String, fieldValue: String): Spannable {
        val ssb = SpannableStringBuilder("$field $fieldValue")
        val styleSpan = StyleSpan(Typeface.BOLD)
        ssb.setSpan(styleSpan, 0, field.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ssb
    }

    private fun init() {
        // The context is cast to Activity, so constructing the view with any other context throws
        // ClassCastException.
        Injector.inject(this, context as Activity)
        // Attaching to this view makes the layout's children part of it, which ButterKnife.bind
        // then relies on to find the fields.
        inflater.inflate(layoutIdRes, this, true)
        ButterKnife.bind(this)
        configureLayout()
    }

    private fun configureLayout() {
        background = ResourcesCompat.getDrawable(resources, R.drawable.sc_card_background, null)
        elevation = resources.getDimension(R.dimen.sc_cardview_elevation)
        orientation = VERTICAL
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimension(R.dimen.sc_good_co_archetype_item_padding).toInt()
        setPadding(padding, padding, padding, padding)
        val margin = resources.getDimension(R.dimen.sc_good_co_archetype_item_margin).toInt()
        // No top margin, so stacked cards are separated only by each card's bottom margin.
        layoutParams.setMargins(margin, 0, margin, margin)
        setLayoutParams(layoutParams)
    }

    constructor(context: Context) : super(context) {
        init()
    }
}
