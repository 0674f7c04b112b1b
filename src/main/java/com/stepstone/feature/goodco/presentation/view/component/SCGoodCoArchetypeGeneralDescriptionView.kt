/*
 * Card showing an archetype's title and description, with a button that opens the extended persona
 * through the injected navigator. Both constructors inflate and bind the layout first. setModel
 * then copies the model into the views and hides the button in dialog mode. Views built from XML
 * always use dialog mode, while the programmatic constructor takes the flag and a view id.
 */
package com.stepstone.feature.goodco.presentation.view.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.core.common.extension.toVisibility
import com.stepstone.base.util.injection.Injector
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.domain.model.Model
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoStrengthCardNavigator
import javax.inject.Inject

class SCGoodCoArchetypeGeneralDescriptionView : LinearLayoutCompat {

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_button)
    internal lateinit var button: Button

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_overview_general_description)
    internal lateinit var description: TextView

    @Inject
    lateinit var navigator: SCGoodCoStrengthCardNavigator

    @BindView(com.stepstone.base.R.id.sc_component_good_co_archetype_general_description_title)
    internal lateinit var title: TextView

    private lateinit var model: Model

    /**
     * Read only inside bindModel, so it must be settled before setModel; changing it afterwards
     * doesn't update the button.
     */
    private var dialogMode: Boolean = false

    private val inflater: LayoutInflater get() = LayoutInflater.from(getContext())

    private val layoutIdRes: Int get() = R.layout.sc_component_good_co_archetype_general_description_view

    private fun bindModel() {
        title.text = model.title
        description.text = model.description
        button.visibility = toVisibility(!dialogMode)
        // The click reads the model property when it happens, so a later setModel changes what
        // gets opened; the listener is set even when the button is hidden.
        button.setOnClickListener { navigator.openExtendedPersona(model) }
    }

    private fun initViews() {
        Injector.inject(this, context as Activity)
        inflater.inflate(layoutIdRes, this, true)
        ButterKnife.bind(this)
        configureLayout()
    }

    private fun configureLayout() {
        // Replaces any existing layout params, so the view fills its parent's width and wraps its
        // height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setModel(model: Model) {
        this.model = model
        bindModel()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        dialogMode = true
    }

    /**
     * The last assignment, from the argument, decides dialogMode; the strength card fragment
     * passes the archetype's list index as viewId.
     */
    constructor(context: Context, viewId: Int, dialogMode: Boolean) : super(context) {
        initViews()
        this.dialogMode = true
        id = viewId
        this.dialogMode = dialogMode
    }
}
